/*
 * Holds one store entry of a collection response: title and destination in CollectionItem, plus an
 * optional subtitle, header image and list of image strings. Jackson builds it through the
 * annotated constructor, and PaperParcelStoresCollectionItem handles both parcelling directions.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.CollectionItem;

public class StoresCollectionItem extends CollectionItem {

    public final static Parcelable.Creator<StoresCollectionItem> CREATOR = PaperParcelStoresCollectionItem.CREATOR;

    private final String headerImage;
    private final String subtitle;
    private final List<String> images;

    /**
     * Public, unlike the other collection item constructors here; only Title and Destination are
     * marked required, so HeaderImage, Subtitle and Images may each be null.
     */
    @JsonCreator
    public StoresCollectionItem(@JsonProperty(value = "Title", required = true) String title,
                         @JsonProperty("Subtitle") String subtitle,
                         @JsonProperty(value = "Destination", required = true) String destination,
                         @JsonProperty("HeaderImage") String headerImage,
                         @JsonProperty("Images") List<String> images) {
        super(title, destination);
        this.headerImage = headerImage;
        this.subtitle = subtitle;
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelStoresCollectionItem.writeToParcel(this, parcel, i);
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the very list the constructor stored, not a copy, so callers share it with this
     * item.
     */
    public List<String> getImages() {
        return images;
    }

}
