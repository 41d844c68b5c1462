/*
 * Holds the details of a sold item as plain mutable fields (buyer message, title, chosen shipping,
 * picture reference, unit and total shipping prices, shipping type, delivery address and quantity
 * sold), each behind an unchecked getter and setter pair. The nested ShippingType turns JSON
 * integer codes into constants, and the object moves between Android components as a Parcelable
 * whose writing and reading are both handed to PaperParcelQuoteSoldItem.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import paperparcel.PaperParcel;

/**
 * Detailed item information for an item with quote.
 */
@PaperParcel
public final class QuoteSoldItem implements Parcelable {

    private String messageFromBuyer;

    private String title;

    private String selectedShipping;

    private String pictureHref;

    private double shippingPrice;

    private double totalShippingPrice;

    private ShippingType shippingType;

    private DeliveryAddress deliveryAddress;

    private long quantitySold;

    /**
     * Leaves every reference field null and every number zero, so a caller that skips a setter
     * gets null or 0 back rather than any default.
     */
    public QuoteSoldItem() {}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ShippingType getShippingType() {
        return shippingType;
    }

    public void setShippingType(ShippingType shippingType) {
        this.shippingType = shippingType;
    }

    public String getSelectedShipping() {
        return selectedShipping;
    }

    public void setSelectedShipping(String selectedShipping) {
        this.selectedShipping = selectedShipping;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public long getQuantitySold() {
        return quantitySold;
    }

    public void setQuantitySold(long quantitySold) {
        this.quantitySold = quantitySold;
    }

    public double getTotalShippingPrice() {
        return totalShippingPrice;
    }

    public void setTotalShippingPrice(double totalShippingPrice) {
        this.totalShippingPrice = totalShippingPrice;
    }

    public String getMessageFromBuyer() {
        return messageFromBuyer;
    }

    public void setMessageFromBuyer(String messageFromBuyer) {
        this.messageFromBuyer = messageFromBuyer;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getPictureHref() {
        return pictureHref;
    }

    public void setPictureHref(String pictureHref) {
        this.pictureHref = pictureHref;
    }

    enum ShippingType {
        UNKNOWN(-1), NONE(0), UNDECIDED(1), PICK_UP(2), FREE(3), CUSTOM(4);

        private final int intValue;

        ShippingType(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Jackson hands the JSON integer to this factory. It scans values() in declaration order
         * and returns the first constant whose code matches, so 2 gives PICK_UP, while a code with
         * no constant, such as 7, gives UNKNOWN instead of failing.
         */
        @JsonCreator
        public static ShippingType fromInt(int index) {
            for (ShippingType type : ShippingType.values()) {
                if (type.intValue == index) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Reading from a Parcel is handed to PaperParcelQuoteSoldItem, the same helper that
     * writeToParcel calls.
     */
    public static final Parcelable.Creator<QuoteSoldItem> CREATOR = PaperParcelQuoteSoldItem.CREATOR;

    @Override
    public int describeContents() {
        // Zero tells Android the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PaperParcelQuoteSoldItem.writeToParcel(this, parcel, flags);
    }
}
