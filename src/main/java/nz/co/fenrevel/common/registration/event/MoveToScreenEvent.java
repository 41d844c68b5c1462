/*
 * Immutable event carrying the index of the registration page that was moved to.
 */
package nz.co.fenrevel.common.registration.event;

public final class MoveToScreenEvent {

    private final int pageMovedTo;

    public MoveToScreenEvent(final int pageMovedTo) {
        this.pageMovedTo = pageMovedTo;
    }

    public int getPageMovedTo() {
        return pageMovedTo;
    }

}
