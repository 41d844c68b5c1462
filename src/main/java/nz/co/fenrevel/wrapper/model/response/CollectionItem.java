package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;

/**
 * Base of the tiles a Collection holds: every tile has a title and a destination. The subclasses
 * write both last in their parcel layouts.
 */
public abstract class CollectionItem implements Parcelable {

    private final String title;
    private final String destination;

    public CollectionItem(String title, String destination) {
        this.title = title;
        this.destination = destination;
    }

    public String getTitle() {
        return title;
    }

    public String getDestination() {
        return destination;
    }
}
