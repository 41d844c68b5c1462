package nz.co.fenrevel.common.mvp;

import android.app.Activity;
import android.os.Bundle;

/**
 * Handles all of the lifecycle and view updating behaviour for MVP Presenters and Views. Can be used
 * from any activities or fragments that require an MVPPresenter and View.
 *
 * @param <P> The type of the MVPPresenter required by this delegate.
 * @param <V> The type of the MVPView required by this delegate.
 */
public final class MVPPresenterLifecycleDelegate<P extends MVPPresenter<V>, V extends MVPView> {
    /**
     * The same presenter receives restore, bind, save, unbind and destroy calls, and its class
     * also names the state key.
     */
    private final P presenter;
    /**
     * May be null; unbindView then skips the presenter call.
     */
    private final V view;

    /**
     * Creates a new delegate with the given presenter and view.
     *
     * @param presenter The presenter that will be delegated to.
     * @param savedInstanceState The bundle for this presenter to restore its state from, if applicable.
     * @param view The view that will be displayed and updated by the presenter.
     */
    private MVPPresenterLifecycleDelegate(final P presenter, final Bundle savedInstanceState, final V view) {
        this.presenter = presenter;
        this.view = view;
        // Restore runs before bindView, so the presenter already has its state by the time
        // getView() first returns the view.
        if (savedInstanceState != null && savedInstanceState.containsKey(getPresenterStateKey())) {
            // Any bundle written by onSaveInstanceState has this key, so this call may receive an
            // empty bundle.
            presenter.onRestoreState(savedInstanceState.getBundle(getPresenterStateKey()));
        }
        bindView();
    }

    /**
     * Provides a new delegate after restoring the presenters state, if required. This binds the
     * view to the presenter.
     *
     * @param presenter The presenter linked to the MVPView
     * @param savedInstanceState The bundle that will be used to restore the state of the presenter.
     * @param view The MVPView linked to the presenter
     * @param <P> The type that extends the base MVPPresenter.
     * @param <V> The type that extends the base MVPView.
     * @return A new lifecycle delegate with the objects set up
     */
    public static <P extends MVPPresenter<V>, V extends MVPView> MVPPresenterLifecycleDelegate<P, V> onCreate(final P presenter,
                                                                                                              final Bundle savedInstanceState,
                                                                                                              final V view) {
        return new MVPPresenterLifecycleDelegate<>(presenter, savedInstanceState, view);
    }

    /**
     * Provides destruction logic for the lifecycle of an MVP View.
     *
     * @param activity Used to identify the state of the hosting activity.
     */
    public void onDestroy(final Activity activity) {
        // The view is always unbound. The presenter is destroyed only when the activity is not
        // being recreated for a configuration change, so the same presenter can be bound to the
        // new view.
        unbindView();
        if (!activity.isChangingConfigurations()) {
            presenter.onDestroy();
        }
    }

    /**
     * Saves the state of the presenter into a bundle
     *
     * @param outState The bundle that will be updated by the presenter.
     */
    public void onSaveInstanceState(final Bundle outState) {
        // A fresh nested bundle keeps presenter keys apart from the host's own keys in outState.
        final Bundle presenterState = new Bundle();
        presenter.onSaveState(presenterState);
        // Written even when the presenter stores nothing, so the next onCreate always finds the
        // key.
        outState.putBundle(getPresenterStateKey(), presenterState);
    }

    /**
     * Provides the key for saving presenter state.
     *
     * @return The key that will be used to provide a unique identifier to the hosting view.
     */
    private String getPresenterStateKey() {
        // Built from the simple class name, e.g. a presenter class Foo gives "Foo_savedState". Two
        // presenters with the same simple name saving into one outState share the key, and the
        // later put replaces the earlier.
        return presenter.getClass().getSimpleName() + "_savedState";
    }

    /**
     * Binds the view to the presenter.
     */
    private void bindView() {
            presenter.bindView(view);

    }

    /**
     * Unbinds the view from the presenter, if there is one.
     */
    private void unbindView() {
        // With a null view there is nothing to compare, so the presenter's binding is left
        // untouched.
        if (view != null) {
            presenter.unbindView(view);
        }
    }
}
