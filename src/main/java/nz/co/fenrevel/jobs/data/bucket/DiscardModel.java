/*
 * Bucket of discarded listing IDs that reports each change by posting a DiscardUpdatedEvent on the
 * default EventBus.
 */
package nz.co.fenrevel.jobs.data.bucket;

import nz.co.fenrevel.jobs.event.DiscardUpdatedEvent;

import org.greenrobot.eventbus.EventBus;

public class DiscardModel extends BucketModel {

    public DiscardModel() {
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

        // The event is posted without the sticky flag, so only subscribers registered at that
        // moment receive it.
        EventBus.getDefault().post(new DiscardUpdatedEvent(eventType));
    }
}
