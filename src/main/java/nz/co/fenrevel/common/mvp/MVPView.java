package nz.co.fenrevel.common.mvp;

/**
 * Base for views.
 *
 * <p>
 * Marker interface for views that can be bound to an {@link MVPPresenter}.
 * </p>
 */
public interface MVPView { }
