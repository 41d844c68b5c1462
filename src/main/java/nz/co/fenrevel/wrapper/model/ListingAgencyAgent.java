/*
 * Holds eight separate strings for one agent: names, a position, an email, and phone and fax
 * numbers. It has plain getters and setters. Parcelable support comes from the generated
 * PaperParcelListingAgencyAgent, whose CREATOR rebuilds the object from a Parcel in the order
 * writeToParcel wrote it.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * An agent of a listing's agency, with their contact numbers.
 */
@PaperParcel
public class ListingAgencyAgent implements Parcelable {
    public static final Creator<ListingAgencyAgent> CREATOR = PaperParcelListingAgencyAgent.CREATOR;

    /**
     * fullName and firstName are separate fields. Neither is derived from the other, so updating
     * one leaves the other as it was.
     */
    private String fullName;
    private String position;
    /**
     * Any of the phone, fax and email fields may be null when not set, so callers must check each
     * one before use.
     */
    private String mobilePhoneNumber;
    private String officePhoneNumber;
    private String email;
    private String faxNumber;
    private String homePhoneNumber;
    private String firstName;

    public String getFullName() {
        return fullName;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public String getPosition() {
        return position;
    }
    public void setPosition(String position) {
        this.position = position;
    }
    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }
    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }
    public String getOfficePhoneNumber() {
        return officePhoneNumber;
    }
    public void setOfficePhoneNumber(String officePhoneNumber) {
        this.officePhoneNumber = officePhoneNumber;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getFaxNumber() {
        return faxNumber;
    }
    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }
    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }
    public void setHomePhoneNumber(String homePhoneNumber) {
        this.homePhoneNumber = homePhoneNumber;
    }
    public String getFirstName() {
        return firstName;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Hands all the work to generated code, so a field added to this class is parcelled only
        // once the generated class is rebuilt at compile time.
        PaperParcelListingAgencyAgent.writeToParcel(this, dest, flags);
    }
}
