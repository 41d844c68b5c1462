package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A courier that can carry a parcel, with its options.
 */
@PaperParcel
public class Carrier implements Parcelable {
    public static final Creator<Carrier> CREATOR = PaperParcelCarrier.CREATOR;

    private int carrierId;
    private java.lang.String companyName;
    private java.lang.String companyContact;
    private java.lang.String phone;
    private java.lang.String email;
    private java.lang.String website;
    private java.lang.String conditions;
    private java.lang.String streetAddress;
    private java.lang.String streetSuburb;
    private java.lang.String streetCity;
    private java.lang.String streetCode;
    private java.lang.String streetCountry;
    private java.lang.String postalAddress;
    private java.lang.String postalSuburb;
    private java.lang.String postalCity;
    private java.lang.String postalCode;
    private java.lang.String postalCountry;

    public int getCarrierId() {
        return carrierId;
    }
    public void setCarrierId(int carrierId) {
        this.carrierId = carrierId;
    }
    public java.lang.String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(java.lang.String companyName) {
        this.companyName = companyName;
    }
    public java.lang.String getCompanyContact() {
        return companyContact;
    }
    public void setCompanyContact(java.lang.String companyContact) {
        this.companyContact = companyContact;
    }
    public java.lang.String getPhone() {
        return phone;
    }
    public void setPhone(java.lang.String phone) {
        this.phone = phone;
    }
    public java.lang.String getEmail() {
        return email;
    }
    public void setEmail(java.lang.String email) {
        this.email = email;
    }
    public java.lang.String getWebsite() {
        return website;
    }
    public void setWebsite(java.lang.String website) {
        this.website = website;
    }
    public java.lang.String getConditions() {
        return conditions;
    }
    public void setConditions(java.lang.String conditions) {
        this.conditions = conditions;
    }
    public java.lang.String getStreetAddress() {
        return streetAddress;
    }
    public void setStreetAddress(java.lang.String streetAddress) {
        this.streetAddress = streetAddress;
    }
    public java.lang.String getStreetSuburb() {
        return streetSuburb;
    }
    public void setStreetSuburb(java.lang.String streetSuburb) {
        this.streetSuburb = streetSuburb;
    }
    public java.lang.String getStreetCity() {
        return streetCity;
    }
    public void setStreetCity(java.lang.String streetCity) {
        this.streetCity = streetCity;
    }
    public java.lang.String getStreetCode() {
        return streetCode;
    }
    public void setStreetCode(java.lang.String streetCode) {
        this.streetCode = streetCode;
    }
    public java.lang.String getStreetCountry() {
        return streetCountry;
    }
    public void setStreetCountry(java.lang.String streetCountry) {
        this.streetCountry = streetCountry;
    }
    public java.lang.String getPostalAddress() {
        return postalAddress;
    }
    public void setPostalAddress(java.lang.String postalAddress) {
        this.postalAddress = postalAddress;
    }
    public java.lang.String getPostalSuburb() {
        return postalSuburb;
    }
    public void setPostalSuburb(java.lang.String postalSuburb) {
        this.postalSuburb = postalSuburb;
    }
    public java.lang.String getPostalCity() {
        return postalCity;
    }
    public void setPostalCity(java.lang.String postalCity) {
        this.postalCity = postalCity;
    }
    public java.lang.String getPostalCode() {
        return postalCode;
    }
    public void setPostalCode(java.lang.String postalCode) {
        this.postalCode = postalCode;
    }
    public java.lang.String getPostalCountry() {
        return postalCountry;
    }
    public void setPostalCountry(java.lang.String postalCountry) {
        this.postalCountry = postalCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarrier.writeToParcel(this, dest, flags);
    }
}
