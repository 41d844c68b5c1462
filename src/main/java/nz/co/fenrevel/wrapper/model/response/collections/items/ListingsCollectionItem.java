/*
 * Holds one listing entry of a collection response: title and destination go to CollectionItem,
 * and seven display strings for the ribbon, prices, location and header image are kept here.
 * Jackson builds it through the annotated constructor from capitalised JSON keys, and Android
 * rebuilds it from a Parcel through CREATOR. Both parcelling directions are handed to
 * PaperParcelListingsCollectionItem, which writes and reads the nine strings in one fixed order,
 * so the getters here are what that writer reads from.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import nz.co.fenrevel.wrapper.model.response.CollectionItem;

public class ListingsCollectionItem extends CollectionItem {

    /**
     * Parcel reads go through the helper's creator, so rebuilding an item and this class's
     * writeToParcel share one field order.
     */
    public final static Parcelable.Creator<ListingsCollectionItem> CREATOR = PaperParcelListingsCollectionItem.CREATOR;

    private final String ribbonText;
    private final String ribbonTint;
    private final String nowPrice;
    private final String wasPrice;
    private final String priceDescription;
    private final String location;
    private final String headerImage;

    /**
     * Package-private so the parcel helper in the same package can call it. Title, Destination,
     * NowPrice and HeaderImage are marked required, while an absent optional key such as WasPrice
     * or RibbonTint leaves its field null.
     */
    @JsonCreator
    ListingsCollectionItem(@JsonProperty(value = "Title", required = true) String title,
                           @JsonProperty(value = "Destination", required = true) String destination,
                           @JsonProperty("RibbonText") String ribbonText,
                           @JsonProperty("RibbonTint") String ribbonTint,
                           @JsonProperty(value = "NowPrice", required = true) String nowPrice,
                           @JsonProperty("WasPrice") String wasPrice,
                           @JsonProperty("PriceDescription") String priceDescription,
                           @JsonProperty("Location") String location,
                           @JsonProperty(value = "HeaderImage", required = true) String headerImage) {
        super(title, destination);
        this.ribbonText = ribbonText;
        this.ribbonTint = ribbonTint;
        this.nowPrice = nowPrice;
        this.wasPrice = wasPrice;
        this.priceDescription = priceDescription;
        this.location = location;
        this.headerImage = headerImage;
    }

    public String getRibbonText() {
        return ribbonText;
    }

    public String getRibbonTint() {
        return ribbonTint;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getWasPrice() {
        return wasPrice;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public String getLocation() {
        return location;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    @Override
    public int describeContents() {
        // Nothing written for this item is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelListingsCollectionItem.writeToParcel(this, parcel, i);
    }
}
