package nz.co.fenrevel.common.interfaces.protocol;

import android.os.Bundle;

/**
 * Navigation host contract: addToFront controls whether the new page goes onto the stack.
 */
public interface NavigationHubProtocol {

    /**
     * Transition to a specified page using the provided params for configuration.
     *
     * @param page the page to show.
     * @param addToFront add this new view to top of stack?
     * @param data parameters bundle to be applied
     */
    void changePage(final String page, final boolean addToFront, Bundle data);

    void closeDrawer();
}
