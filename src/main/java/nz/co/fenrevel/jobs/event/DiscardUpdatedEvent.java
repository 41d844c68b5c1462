/*
 * Immutable event carrying only a bucket event type, so subscribers can branch on the kind of
 * change.
 */
package nz.co.fenrevel.jobs.event;

import nz.co.fenrevel.jobs.data.bucket.BucketModel;

public class DiscardUpdatedEvent {

    private final BucketModel.EventType eventType;

    public DiscardUpdatedEvent(BucketModel.EventType eventType) {
        this.eventType = eventType;
    }

    public BucketModel.EventType getEventType() {
        return eventType;
    }
}
