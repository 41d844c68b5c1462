package nz.co.fenrevel.common.mvp;

import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Base for presenters.
 *
 * <p>
 * A view of type MVPView can be bound to this presenter using {@code bindView(MVPView)} and unbound again
 * using {@code unbindView(MVPView)}. The view is only held through a weak reference.
 * </p>
 */
public abstract class MVPPresenter<V extends MVPView> {

	/**
	 * Held weakly so the presenter never keeps a view alive. getView() can return null once the
	 * view is collected, even though unbindView was never called.
	 */
	private WeakReference<V> viewReference;

	/**
	 * Binds a {@link MVPView} to this presenter.
	 */
	public void bindView(final V view) {
		// Replaces any earlier binding without calling unbindView() for it. Binding null is
		// accepted and makes getView() return null.
		viewReference = new WeakReference<V>(view);
	}

	/**
	 * Unbinds a {@link MVPView} from this presenter, if it is the currently bound view.
	 */
	public void unbindView(final V view) {
		// Compared by identity, so a late unbind from an old view leaves a newer binding alone. A
		// null view also matches once the referent has been collected.
		if ((viewReference != null) && (view == viewReference.get())) {
			viewReference = null;
			// Runs only when the current binding was cleared, after the field is already null.
			unbindView();
		}
	}

	/** Called after the bound {@link MVPView} has been unbound from this presenter. */
	@Deprecated
	public void unbindView() {

	}

	/** Get the bound view, or null if none is bound */
	public V getView() {
		// Null when nothing is bound, after an unbind, or after the weakly held view was
		// collected.
		return viewReference == null ? null : viewReference.get();
	}

	/**
	 * Called when the presenter is no longer needed and should release its resources.
	 */
	public abstract void onDestroy();

	/**
	 * Called when the {@link MVPView} is asked to save it's state. Implementations should put any data that needs to
	 * be persisted inside the outState object.
	 *
	 * @param out
	 * 	A data container where implementations should store any data that needs to be persisted before their associated views are destroyed.
	 */
	public void onSaveState(final Bundle out) {}

	/**
	 * Called when the {@link MVPView} is being restored.
	 *
	 * @param savedState
	 *  The {@link Bundle} from which any saved data should be retrieved.
	 */
	public void onRestoreState(final Bundle savedState) {}
}
