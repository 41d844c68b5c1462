/*
 * Immutable event pairing a listing id with whether that listing is now on the watchlist;
 * subscribers read both values through the getters.
 */
package nz.co.fenrevel.jobs.event;

public class WatchlistListingStateChangedEvent {
    private final String listingId;
    private final boolean isOnWatchlist;

    public WatchlistListingStateChangedEvent(String listingId, boolean isOnWatchlist) {
        this.listingId = listingId;
        this.isOnWatchlist = isOnWatchlist;
    }

    public String getListingId() {
        return listingId;
    }

    public boolean isOnWatchlist() {
        return isOnWatchlist;
    }
}
