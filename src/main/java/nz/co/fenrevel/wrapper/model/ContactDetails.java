/*
 * Holds an advertiser's contact fields as nullable Strings in a mutable bean, which
 * PaperParcelContactDetails parcels in both directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * How to contact a listing's advertiser.
 */
@PaperParcel
public class ContactDetails implements Parcelable {
    public static final Creator<ContactDetails> CREATOR = PaperParcelContactDetails.CREATOR;

    private String contactName;
    /**
     * The landline and mobile numbers are separate fields with no fallback between them. A caller
     * showing a number must pick one and handle either being null.
     */
    private String phoneNumber;
    private String mobilePhoneNumber;
    /**
     * bestContactTime is free text, not a parsed time, and it is held exactly as stored.
     */
    private String bestContactTime;
    private String website;

    public String getContactName() {
        return contactName;
    }
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }
    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }
    public String getBestContactTime() {
        return bestContactTime;
    }
    public void setBestContactTime(String bestContactTime) {
        this.bestContactTime = bestContactTime;
    }
    public String getWebsite() {
        return website;
    }
    public void setWebsite(String website) {
        this.website = website;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelContactDetails.writeToParcel(this, dest, flags);
    }
}
