/*
 * Holds one shipping option of a listing as plain mutable fields and makes it passable between
 * Android components; writeToParcel and CREATOR both defer to PaperParcelListingShippingOption,
 * which fixes the order the fields take in the parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

/**
 * A shipping option of a listing, with its price.
 */
@PaperParcel
public class ListingShippingOption implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild instances, so it must stay public
     * static final and point at the helper whose read order matches the write order.
     */
    public static final Creator<ListingShippingOption> CREATOR = PaperParcelListingShippingOption.CREATOR;

    private int type;
    private double price;
    private String method;
    private String shippingId;
    private List<TaxInfo> taxesIncluded;

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public double getPrice() {
        return price;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public String getMethod() {
        return method;
    }
    public void setMethod(String method) {
        this.method = method;
    }
    public String getShippingId() {
        return shippingId;
    }
    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }
    public List<TaxInfo> getTaxesIncluded() {
        return taxesIncluded;
    }
    public void setTaxesIncluded(List<TaxInfo> taxesIncluded) {
        this.taxesIncluded = taxesIncluded;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingShippingOption.writeToParcel(this, dest, flags);
    }
}
