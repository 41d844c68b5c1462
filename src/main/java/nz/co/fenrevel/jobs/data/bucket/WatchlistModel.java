/*
 * Bucket of watchlisted listing IDs that reports each change as a sticky WatchlistUpdatedEvent on
 * the default EventBus.
 */
package nz.co.fenrevel.jobs.data.bucket;

import nz.co.fenrevel.jobs.event.WatchlistUpdatedEvent;

import org.greenrobot.eventbus.EventBus;

public class WatchlistModel extends BucketModel {

    public WatchlistModel() {
        super();
    }

    @Override
    public void postEvent(EventType eventType) {

        switch (eventType) {
            case UpdateAll:
                break;
            case Add:
                break;
            case Remove:
                break;
        }

        // A sticky post keeps the latest event on the bus, so subscribers that register later
        // still receive the most recent watchlist change.
        EventBus.getDefault().postSticky(new WatchlistUpdatedEvent(eventType));
    }
}
