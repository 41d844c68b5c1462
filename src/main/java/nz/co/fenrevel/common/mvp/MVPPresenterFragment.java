package nz.co.fenrevel.common.mvp;

import android.os.Bundle;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment;

/**
 * Abstract Fragment that contains the common
 * logic we require for MVP Fragments.
 *
 * @param <P> The type of the presenter that will be used by this fragment
 * @param <V> The type of the view that the presenter will be updating
 * @param <C> The type of the dagger component that this fragment will be using
 */
public abstract class MVPPresenterFragment<P extends MVPPresenter<V>, V extends MVPView, C extends DaggerComponent> extends DaggerFragment<C> {
    /**
     * Assigned in onCreate; the lifecycle overrides below dereference it without a null check.
     */
    protected MVPPresenterLifecycleDelegate<P, V> delegate;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPresenter() must return non-null once super.onCreate has run, since the delegate
        // binds and restores it immediately. getMVPView() may return null.
        delegate = MVPPresenterLifecycleDelegate.onCreate(getPresenter(), savedInstanceState, getMVPView());
    }

    @Override
    public void onDestroy() {
        // Unbinding happens before super.onDestroy, while getActivity() is still non-null for the
        // configuration-change check.
        delegate.onDestroy(getActivity());
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {

        super.onSaveInstanceState(outState);
        delegate.onSaveInstanceState(outState);
    }

    /**
     * @return The type of V that is implemented.
     */
    public abstract V getMVPView();

    /**
     * @return The Presenter type that will be bound to the View.
     */
    public abstract P getPresenter();
}
