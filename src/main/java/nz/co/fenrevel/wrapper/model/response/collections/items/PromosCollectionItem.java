/*
 * Holds one promo entry of a collection response: title and destination in CollectionItem, plus a
 * header image and a subtitle. Jackson builds it from JSON through the annotated constructor, and
 * parcelling in both directions is delegated to PaperParcelPromosCollectionItem.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import nz.co.fenrevel.wrapper.model.response.CollectionItem;

public class PromosCollectionItem extends CollectionItem {

    public final static Parcelable.Creator<PromosCollectionItem> CREATOR = PaperParcelPromosCollectionItem.CREATOR;

    private final String headerImage;
    private final String subtitle;

    /**
     * Package-private so the parcel helper can call it; HeaderImage is marked required here along
     * with Title and Destination, while a missing Subtitle leaves subtitle null.
     */
    @JsonCreator
    PromosCollectionItem(@JsonProperty(value = "Title", required = true) String title,
                         @JsonProperty(value = "Destination", required = true) String destination,
                         @JsonProperty(value = "HeaderImage", required = true) String headerImage,
                         @JsonProperty("Subtitle") String subtitle) {
        super(title, destination);
        this.headerImage = headerImage;
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelPromosCollectionItem.writeToParcel(this, parcel, i);
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
