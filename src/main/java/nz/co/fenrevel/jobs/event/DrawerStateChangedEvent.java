/*
 * Event holding a single open flag, set once at construction.
 */
package nz.co.fenrevel.jobs.event;

public class DrawerStateChangedEvent {
    private boolean open;

    public DrawerStateChangedEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
