/*
 * Holds one delivery address as a mutable bean: a name, two address lines, suburb, city, postcode
 * and country, a phone number, a String id and a flag for whether it is the membership address. It
 * is parcelled in both directions through PaperParcelDeliveryAddress.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A member's delivery address.
 */
@PaperParcel
public class DeliveryAddress implements Parcelable {
    public static final Creator<DeliveryAddress> CREATOR = PaperParcelDeliveryAddress.CREATOR;

    private String name;
    private String address1;
    /**
     * address2 is a separate line that is null until set, so code that joins the lines must skip
     * it when it is absent or empty.
     */
    private String address2;
    private String suburb;
    private String city;
    /**
     * postcode is a String, so leading zeros are kept exactly as given.
     */
    private String postcode;
    private String country;
    private String phoneNumber;
    /**
     * This is a primitive boolean, so an address whose flag was never set reads as not the
     * membership address.
     */
    private boolean isMembershipAddress;
    /**
     * id is a String and stays null until setId is called.
     */
    private String id;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getAddress1() {
        return address1;
    }
    public void setAddress1(String address1) {
        this.address1 = address1;
    }
    public String getAddress2() {
        return address2;
    }
    public void setAddress2(String address2) {
        this.address2 = address2;
    }
    public String getSuburb() {
        return suburb;
    }
    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getPostcode() {
        return postcode;
    }
    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
    public String getCountry() {
        return country;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public boolean isMembershipAddress() {
        return isMembershipAddress;
    }
    public void setIsMembershipAddress(boolean isMembershipAddress) {
        this.isMembershipAddress = isMembershipAddress;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDeliveryAddress.writeToParcel(this, dest, flags);
    }
}
