/*
 * Holds a contact's name, two phone numbers, an email and a branding image id. It has plain
 * accessors and gets Parcelable support from the generated PaperParcelListingContact.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * The contact shown on a listing.
 */
@PaperParcel
public class ListingContact implements Parcelable {
    public static final Creator<ListingContact> CREATOR = PaperParcelListingContact.CREATOR;

    private String fullName;
    private String phoneNumber;
    /**
     * Set on its own. Nothing here falls back to it when phoneNumber is null, or the other way
     * round.
     */
    private String alternativePhoneNumber;
    private String email;
    /**
     * An int, so it reads 0 when never set; nothing here separates 0 from a real id.
     */
    private int brandingImageId;

    public String getFullName() {
        return fullName;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public String getAlternativePhoneNumber() {
        return alternativePhoneNumber;
    }
    public void setAlternativePhoneNumber(String alternativePhoneNumber) {
        this.alternativePhoneNumber = alternativePhoneNumber;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public int getBrandingImageId() {
        return brandingImageId;
    }
    public void setBrandingImageId(int brandingImageId) {
        this.brandingImageId = brandingImageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The generated writer and CREATOR share one field order, so both must come from the same
     * generated class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingContact.writeToParcel(this, dest, flags);
    }
}
