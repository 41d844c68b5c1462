/*
 * Holds an offer price, an expiry date, a quantity and a list of FixedPriceOfferRecipient entries
 * as plain fields with getters and setters. The recipient list starts empty instead of null, and
 * CREATOR and writeToParcel both hand off to PaperParcelFixedPriceOfferDetails.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class FixedPriceOfferDetails implements Parcelable {

    /**
     * Stored as a double, so amounts carry binary floating-point rounding; for example, 0.1 + 0.2
     * becomes 0.30000000000000004.
     */
    private double offerPrice;

    private Date offerExpiryDate;

    private int quantity;

    /**
     * Starts as the shared immutable empty list, so getRecipients returns an empty list rather
     * than null before any set. Calling add or remove on that default throws
     * UnsupportedOperationException, so swap in a new list through setRecipients. Passing null to
     * setRecipients makes the getter return null.
     */
    private List<FixedPriceOfferRecipient> recipients = Collections.emptyList();

    public double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public Date getOfferExpiryDate() {
        return offerExpiryDate;
    }

    public void setOfferExpiryDate(Date offerExpiryDate) {
        this.offerExpiryDate = offerExpiryDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<FixedPriceOfferRecipient> getRecipients() {
        return recipients;
    }

    public void setRecipients(List<FixedPriceOfferRecipient> recipients) {
        this.recipients = recipients;
    }

    public static final Creator<FixedPriceOfferDetails> CREATOR = PaperParcelFixedPriceOfferDetails.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFixedPriceOfferDetails.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
