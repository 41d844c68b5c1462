/*
 * Records one bid: an account and a title string, a double amount, three boolean flags, a Date and
 * the bidding Member. Parcelable support comes from the generated PaperParcelListingBid, which
 * writes the nested Date and Member along with the other fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.PaperParcel;

/**
 * One bid on a listing.
 */
@PaperParcel
public class ListingBid implements Parcelable {
    public static final Creator<ListingBid> CREATOR = PaperParcelListingBid.CREATOR;

    private String account;
    private String title;
    private double bidAmount;
    /**
     * The three flags read false when never set, so an unset flag cannot be told from a false one.
     */
    private boolean isByMobile;
    private boolean isByProxy;
    /**
     * May be null. The getter returns the same Date object, and Date is mutable, so changing it
     * alters this bid.
     */
    private Date bidDate;
    private boolean isBuyNow;
    private Member bidder;

    public String getAccount() {
        return account;
    }
    public void setAccount(String account) {
        this.account = account;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public double getBidAmount() {
        return bidAmount;
    }
    public void setBidAmount(double bidAmount) {
        this.bidAmount = bidAmount;
    }
    /**
     * The getter is isByMobile and the setter is setIsByMobile; isByProxy and isBuyNow follow the
     * same pattern. Tools that pair accessors by name must use these exact forms.
     */
    public boolean isByMobile() {
        return isByMobile;
    }
    public void setIsByMobile(boolean isByMobile) {
        this.isByMobile = isByMobile;
    }
    public boolean isByProxy() {
        return isByProxy;
    }
    public void setIsByProxy(boolean isByProxy) {
        this.isByProxy = isByProxy;
    }
    public Date getBidDate() {
        return bidDate;
    }
    public void setBidDate(Date bidDate) {
        this.bidDate = bidDate;
    }
    public boolean isBuyNow() {
        return isBuyNow;
    }
    public void setIsBuyNow(boolean isBuyNow) {
        this.isBuyNow = isBuyNow;
    }
    public Member getBidder() {
        return bidder;
    }
    public void setBidder(Member bidder) {
        this.bidder = bidder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingBid.writeToParcel(this, dest, flags);
    }
}
