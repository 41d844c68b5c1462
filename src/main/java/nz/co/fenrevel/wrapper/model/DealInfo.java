package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

/**
 * Immutable once built. Every value comes through the constructor and there are no setters.
 */
@PaperParcel
public class DealInfo implements Parcelable {

    public static final Parcelable.Creator<DealInfo> CREATOR = PaperParcelDealInfo.CREATOR;

    /**
     * The text to display on the button.
     */
    private final String whyPayLabel;

    /**
     * The snippet of information about why they should pay this price.
     */
    private final String whyPayDescription;

    /**
     * The price related to the deal.
     */
    private final Double whyPayPrice;

    /**
     * Indicates how long it might take for an item to be delivered from the point at which it has been paid for.
     */
    private final String whyPayDeliveryEstimate;

    /**
     * Jackson builds instances through this constructor. The last JSON key is "DeliveryEstimate",
     * not "WhyPayDeliveryEstimate", so renaming the parameter alone does not change the mapping.
     */
    @JsonCreator
    DealInfo(@JsonProperty("WhyPayLabel") String whyPayLabel,
             @JsonProperty("WhyPayDescription") String whyPayDescription,
             @JsonProperty("WhyPayPrice") Double whyPayPrice,
             @JsonProperty("DeliveryEstimate") String whyPayDeliveryEstimate) {
        this.whyPayLabel = whyPayLabel;
        this.whyPayDescription = whyPayDescription;
        this.whyPayPrice = whyPayPrice;
        this.whyPayDeliveryEstimate = whyPayDeliveryEstimate;
    }

    public String getWhyPayLabel() {
        return whyPayLabel;
    }

    public String getWhyPayDescription() {
        return whyPayDescription;
    }

    /**
     * Boxed Double is null when the price key is absent, so check it before unboxing.
     */
    public Double getWhyPayPrice() {
        return whyPayPrice;
    }

    public String getWhyPayDeliveryEstimate() {
        return whyPayDeliveryEstimate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDealInfo.writeToParcel(this, dest, flags);
    }
}
