/*
 * Gathers a comment text, a firearms licence string, the licence holder's FullName and a
 * buyer-over-18 flag, all settable. It is made Parcelable through the generated
 * PaperParcelListingAddComment.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A comment added to a listing.
 */
@PaperParcel
public class ListingAddComment implements Parcelable {
    public static final Creator<ListingAddComment> CREATOR = PaperParcelListingAddComment.CREATOR;

    private String comment;
    private String firearmsLicence;
    /**
     * May be null independently of firearmsLicence; nothing here requires the two to be set
     * together.
     */
    private FullName firearmsLicenceHolder;
    /**
     * A primitive, so it reads false when never set rather than unknown.
     */
    private boolean buyerOlderThan18;

    public String getComment() {
        return comment;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getFirearmsLicence() {
        return firearmsLicence;
    }
    public void setFirearmsLicence(String firearmsLicence) {
        this.firearmsLicence = firearmsLicence;
    }
    public FullName getFirearmsLicenceHolder() {
        return firearmsLicenceHolder;
    }
    public void setFirearmsLicenceHolder(FullName firearmsLicenceHolder) {
        this.firearmsLicenceHolder = firearmsLicenceHolder;
    }
    public boolean isBuyerOlderThan18() {
        return buyerOlderThan18;
    }
    public void setBuyerOlderThan18(boolean buyerOlderThan18) {
        this.buyerOlderThan18 = buyerOlderThan18;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingAddComment.writeToParcel(this, dest, flags);
    }
}
