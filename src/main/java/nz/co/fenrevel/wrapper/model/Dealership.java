/*
 * Describes a dealership as a mutable bean. It holds contact fields much like Agency's, a list of
 * phone numbers beside the single phoneNumber, a list of Dealer staff, a Showroom, product and
 * about-us text, and media through DealerVideo and DealerBannerImages. It is Parcelable, with both
 * directions of parcelling handed to PaperParcelDealership.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.dealer.DealerBannerImages;
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerVideo;

import paperparcel.PaperParcel;

/**
 * A dealership that lists: its contact details, staff, showroom and media.
 */
@PaperParcel
public class Dealership implements Parcelable {
    /**
     * Android rebuilds a Dealership from a Parcel through this public static CREATOR field, so it
     * must keep this name and these modifiers.
     */
    public static final Creator<Dealership> CREATOR = PaperParcelDealership.CREATOR;

    /**
     * id is a String here, while Agency uses an int id, so ids from the two types cannot be
     * compared or swapped without converting one.
     */
    private String id;
    private String name;
    private String address;
    private String suburb;
    private String city;
    private String phoneNumber;
    private String faxNumber;
    private String email;
    private String website;
    private String logo;
    private String type;
    /**
     * billingType is the only primitive field, so it reads 0 when unset while the other fields
     * read null.
     */
    private int billingType;
    /**
     * phoneNumbers sits beside the single phoneNumber with no rule linking them. Code that lists
     * every number must decide whether to merge the two and drop duplicates.
     */
    private List<String> phoneNumbers;
    private List<Dealer> dealers;
    private Showroom showroom;
    private String product;
    private String aboutUs;
    private DealerVideo video;
    private DealerBannerImages bannerImages;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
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
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public String getFaxNumber() {
        return faxNumber;
    }
    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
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
    public String getLogo() {
        return logo;
    }
    public void setLogo(String logo) {
        this.logo = logo;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public int getBillingType() {
        return billingType;
    }
    public void setBillingType(int billingType) {
        this.billingType = billingType;
    }
    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }
    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
    /**
     * The list getters return the stored lists themselves rather than copies, so a caller that
     * edits the list changes this Dealership.
     */
    public List<Dealer> getDealers() {
        return dealers;
    }
    public void setDealers(List<Dealer> dealers) {
        this.dealers = dealers;
    }
    public Showroom getShowroom() {
        return showroom;
    }
    public void setShowroom(Showroom showroom) {
        this.showroom = showroom;
    }
    public String getProduct() {
        return product;
    }
    public void setProduct(String product) {
        this.product = product;
    }
    public String getAboutUs() {
        return aboutUs;
    }
    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }
    public DealerVideo getVideo() {
        return video;
    }
    public void setVideo(DealerVideo video) {
        this.video = video;
    }
    public DealerBannerImages getBannerImages() {
        return bannerImages;
    }
    public void setBannerImages(DealerBannerImages bannerImages) {
        this.bannerImages = bannerImages;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDealership.writeToParcel(this, dest, flags);
    }
}
