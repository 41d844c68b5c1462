package nz.co.fenrevel.common.mvp;

import android.os.Bundle;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment;

/**
 * Abstract DialogFragment that contains the common
 * logic we require for MVP DialogFragments.
 *
 * @param <P> The type of the presenter that will be used by this dialog fragment
 * @param <V> The type of the view that the presenter will be updating
 * @param <C> The type of the dagger component that this fragment will be using
 */
public abstract class MVPPresenterDialogFragment<P extends MVPPresenter<V>, V extends MVPView, C extends DaggerComponent> extends DaggerDialogFragment<C> {
    /**
     * Assigned in onCreate; onDestroy and onSaveInstanceState dereference it without a null check.
     */
    MVPPresenterLifecycleDelegate<P, V> delegate;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is read after super.onCreate and must be non-null here, because the
        // delegate binds to it and restores its state. The view may be null.
        delegate = MVPPresenterLifecycleDelegate.onCreate(getPresenter(), savedInstanceState, getMVPView());
    }

    @Override
    public void onDestroy() {
        // Unbinds before super.onDestroy. getActivity() must still be non-null because the
        // delegate asks it whether this is a configuration change.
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
