/*
 * Immutable event pairing a listing id with whether that listing is now on the discard list; both
 * values are fixed when it is constructed.
 */
package nz.co.fenrevel.jobs.event;

public class DiscardListingStateChangedEvent {
    private final String listingId;
    private final boolean isOnDiscard;

    public DiscardListingStateChangedEvent(String listingId, boolean isOnDiscard) {
        this.listingId = listingId;
        this.isOnDiscard = isOnDiscard;
    }

    public String getListingId() {
        return listingId;
    }

    public boolean isOnDiscard() {
        return isOnDiscard;
    }
}
