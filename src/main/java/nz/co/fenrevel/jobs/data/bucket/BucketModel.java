package nz.co.fenrevel.jobs.data.bucket;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.co.fenrevel.wrapper.model.Listing;

/**
 * The classes which inherit this model will represent the current set of listing IDs which are
 * stored/archived by a particular bucket. Any successful operation performed on these buckets will
 * generate the appropriate event - which may be a sticky event (eg. watchlist updated event)
 */
public abstract class BucketModel {

    /**
     * Listing IDs kept as a HashSet, so an ID is held at most once.
     */
    protected final Set<String> items;

    public enum EventType {
        ClearAll,
        UpdateAll,
        Add,
        Remove
    }

    public BucketModel() {
        items = new HashSet<>();
    }

    public abstract void postEvent(EventType eventType);

    public void clear() {
        items.clear();
        postEvent(EventType.ClearAll);
    }

    /**
     * Returns all the items that have been added
     *
     * @return the items within the bucket model
     */
    public Set<String> getItems() {
        // Returns the live set, not a copy, so changes made through it post no event.
        return items;
    }

    /**
     * Updates the bucket model, only if the items are different to the existing items supplied
     */
    public synchronized void setItems(List<Listing> listings) {
        List<String> ids = extractListingIds(listings);

        // Compared as sets, so order and duplicates in listings are ignored, and an unchanged set
        // posts no UpdateAll.
        if (items.equals(new HashSet<>(ids))) {
            // The items provided are equal to the current items, do not post an event
            return;
        }

        items.clear();
        items.addAll(ids);

        postEvent(EventType.UpdateAll);
    }

    /**
     * Adds an item to the bucket model
     */
    public synchronized void addItem(String listingId) {
        // Add is posted even when the ID was already present.
        items.add(listingId);

        postEvent(EventType.Add);
    }

    /**
     * Adds a list of items to the bucket model
     */
    public synchronized void addItems(List<Listing> items) {
        List<String> ids = extractListingIds(items);

        this.items.addAll(ids);

        // One Add event covers the whole batch and is posted even for an empty list.
        postEvent(EventType.Add);
    }

    /**
     * Removes an item from the bucket model
     */
    public synchronized void removeItem(String item) {
        // Remove is posted even when the ID was not present.
        items.remove(item);

        postEvent(EventType.Remove);
    }

    /**
     * Checks if the listing ID is in the items set
     *
     * @param listingId
     * @return true if the listing ID is currently in the items
     */
    public boolean exists(String listingId) {
        return items.contains(listingId);
    }

    /**
     * Gets the number of items that are currently in the bucket model
     *
     * @return the number of items in the bucket
     */
    public int size() {
        return items.size();
    }

    /**
     * A null list throws NullPointerException at listings.size().
     */
    private List<String> extractListingIds(List<Listing> listings) {
        List<String> ids = new ArrayList<>(listings.size());
        for (Listing listing : listings) {
            ids.add(listing.getListingId());
        }
        return ids;
    }
}
