/*
 * Holds one accepted shipping quote as a mutable bean: price parts, a currency code, a delivery
 * method, a pair of estimated arrival bounds, a guarantee flag and the carrier's id. Instances
 * cross Android component boundaries as Parcelables, and both reading and writing are handed to
 * PaperParcelAcceptedQuote.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A shipping quote the member accepted.
 */
@PaperParcel
public class AcceptedQuote implements Parcelable {
    /**
     * Android reads a Parcelable back through a public static field named CREATOR, so this field
     * must keep that name and those modifiers.
     */
    public static final Creator<AcceptedQuote> CREATOR = PaperParcelAcceptedQuote.CREATOR;

    /**
     * Prices and tax are plain floats with no rounding here, and nothing ties totalPrice to
     * basePrice plus tax.
     */
    private float totalPrice;
    private float basePrice;
    private float tax;
    private int currency;
    private String deliveryMethod;
    /**
     * Both ETA bounds read 0 until set, and no setter checks that minimumETA stays at or below
     * maximumETA.
     */
    private int minimumETA;
    private int maximumETA;
    private boolean isGuaranteed;
    /**
     * carrierId is a primitive, so a quote built without setCarrierId carries 0.
     */
    private int carrierId;

    public float getTotalPrice() {
        return totalPrice;
    }
    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
    public float getBasePrice() {
        return basePrice;
    }
    public void setBasePrice(float basePrice) {
        this.basePrice = basePrice;
    }
    public float getTax() {
        return tax;
    }
    public void setTax(float tax) {
        this.tax = tax;
    }
    public int getCurrency() {
        return currency;
    }
    public void setCurrency(int currency) {
        this.currency = currency;
    }
    public String getDeliveryMethod() {
        return deliveryMethod;
    }
    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }
    public int getMinimumETA() {
        return minimumETA;
    }
    public void setMinimumETA(int minimumETA) {
        this.minimumETA = minimumETA;
    }
    public int getMaximumETA() {
        return maximumETA;
    }
    public void setMaximumETA(int maximumETA) {
        this.maximumETA = maximumETA;
    }
    public boolean isGuaranteed() {
        return isGuaranteed;
    }
    public void setIsGuaranteed(boolean isGuaranteed) {
        this.isGuaranteed = isGuaranteed;
    }
    public int getCarrierId() {
        return carrierId;
    }
    public void setCarrierId(int carrierId) {
        this.carrierId = carrierId;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAcceptedQuote.writeToParcel(this, dest, flags);
    }
}
