package nz.co.fenrevel.jobs.ui.fragment.base;

import androidx.annotation.StringRes;

/**
 * Callback that lets a child Fragment control the main navigation:
 * going home, the toolbar title and the toolbar elevation.
 */
public interface MainNavigationCallback {

    void goHome();
    /**
     * formatArgs fill the placeholders of the title string resource.
     */
    void setToolbarTitle(@StringRes int titleResId, Object... formatArgs);
    void setToolbarElevation(float elevation);

}
