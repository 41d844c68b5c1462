/*
 * Holds a courier company's details as a mutable bean: an int id, contact fields, conditions text,
 * and two parallel address blocks. One block is the street address and one is the postal address,
 * each split into address, suburb, city, code and country. It implements Parcelable, and both
 * creation and writing are delegated to PaperParcelCarrier.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A courier that can carry a parcel, with its options.
 */
@PaperParcel
public class Carrier implements Parcelable {
    /**
     * Android rebuilds a Carrier from a Parcel through this public static CREATOR field, so
     * renaming it or dropping a modifier would break reading.
     */
    public static final Creator<Carrier> CREATOR = PaperParcelCarrier.CREATOR;

    /**
     * carrierId is the only primitive field, so it reads 0 when unset while every String field
     * reads null.
     */
    private int carrierId;
    private String companyName;
    private String companyContact;
    private String phone;
    private String email;
    private String website;
    /**
     * conditions is held as one free-text String with no parsing or splitting here.
     */
    private String conditions;
    /**
     * The street and postal blocks are separate sets of fields with no link between them. Setting
     * one never fills the other, so a caller choosing an address must check which block is
     * non-null.
     */
    private String streetAddress;
    private String streetSuburb;
    private String streetCity;
    /**
     * Codes are held as Strings, so a value such as 0614 keeps its leading zero.
     */
    private String streetCode;
    private String streetCountry;
    private String postalAddress;
    private String postalSuburb;
    private String postalCity;
    private String postalCode;
    private String postalCountry;

    public int getCarrierId() {
        return carrierId;
    }
    public void setCarrierId(int carrierId) {
        this.carrierId = carrierId;
    }
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public String getCompanyContact() {
        return companyContact;
    }
    public void setCompanyContact(String companyContact) {
        this.companyContact = companyContact;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getWebsite() {
        return website;
    }
    public void setWebsite(String website) {
        this.website = website;
    }
    public String getConditions() {
        return conditions;
    }
    public void setConditions(String conditions) {
        this.conditions = conditions;
    }
    public String getStreetAddress() {
        return streetAddress;
    }
    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }
    public String getStreetSuburb() {
        return streetSuburb;
    }
    public void setStreetSuburb(String streetSuburb) {
        this.streetSuburb = streetSuburb;
    }
    public String getStreetCity() {
        return streetCity;
    }
    public void setStreetCity(String streetCity) {
        this.streetCity = streetCity;
    }
    public String getStreetCode() {
        return streetCode;
    }
    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }
    public String getStreetCountry() {
        return streetCountry;
    }
    public void setStreetCountry(String streetCountry) {
        this.streetCountry = streetCountry;
    }
    public String getPostalAddress() {
        return postalAddress;
    }
    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }
    public String getPostalSuburb() {
        return postalSuburb;
    }
    public void setPostalSuburb(String postalSuburb) {
        this.postalSuburb = postalSuburb;
    }
    public String getPostalCity() {
        return postalCity;
    }
    public void setPostalCity(String postalCity) {
        this.postalCity = postalCity;
    }
    public String getPostalCode() {
        return postalCode;
    }
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
    public String getPostalCountry() {
        return postalCountry;
    }
    public void setPostalCountry(String postalCountry) {
        this.postalCountry = postalCountry;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing and reading both go through PaperParcelCarrier, which keeps the Parcel field
        // order for both sides in one place.
        PaperParcelCarrier.writeToParcel(this, dest, flags);
    }
}
