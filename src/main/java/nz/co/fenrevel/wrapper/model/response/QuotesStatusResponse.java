/*
 * Holds shipping-quote data on top of the inherited ShippingGenericResponse fields: pickup
 * addresses and dates, the quoted sold item, packaging types and parcels, and defaults for the
 * booking name and pickup instructions. Each value has a plain getter and setter with no checks,
 * so any of them stays null until set. Parceling goes through PaperParcelQuotesStatusResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.PickupDate;
import nz.co.fenrevel.wrapper.model.QuoteSoldItem;
import paperparcel.PaperParcel;

/**
 * Model of the quotes status response
 */
@PaperParcel
public class QuotesStatusResponse extends ShippingGenericResponse implements Parcelable {

    /**
     * Pickup addresses reuse the DeliveryAddress model rather than a type of their own.
     */
    private List<DeliveryAddress> pickUpAddresses;
    private List<PickupDate> pickupDates;
    private QuoteSoldItem quoteSoldItem;
    private List<PackagingType> packagingTypes;
    /**
     * Parcel here is the imported nz.co.fenrevel.wrapper.model.Parcel, not android.os.Parcel.
     */
    private List<Parcel> parcels;
    /**
     * Both strings are stored and returned exactly as given and stay null unless set.
     */
    private String defaultBookingName;
    private String previousPickupInstructions;

    public List<DeliveryAddress> getPickUpAddresses() {
        return pickUpAddresses;
    }

    public void setPickUpAddresses(List<DeliveryAddress> pickUpAddresses) {
        this.pickUpAddresses = pickUpAddresses;
    }

    public List<PickupDate> getPickupDates() {
        return pickupDates;
    }

    public void setPickupDates(List<PickupDate> pickupDates) {
        this.pickupDates = pickupDates;
    }

    public QuoteSoldItem getQuoteSoldItem() {
        return quoteSoldItem;
    }

    public void setQuoteSoldItem(QuoteSoldItem quoteSoldItem) {
        this.quoteSoldItem = quoteSoldItem;
    }

    public List<PackagingType> getPackagingTypes() {
        return packagingTypes;
    }

    public void setPackagingTypes(List<PackagingType> packagingTypes) {
        this.packagingTypes = packagingTypes;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this response.
     */
    public List<Parcel> getParcels() {
        return parcels;
    }

    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }

    public String getDefaultBookingName() {
        return defaultBookingName;
    }

    public void setDefaultBookingName(String defaultBookingName) {
        this.defaultBookingName = defaultBookingName;
    }

    public String getPreviousPickupInstructions() {
        return previousPickupInstructions;
    }

    public void setPreviousPickupInstructions(String previousPickupInstructions) {
        this.previousPickupInstructions = previousPickupInstructions;
    }

    /**
     * Android finds this static field by the exact name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<QuotesStatusResponse> CREATOR = PaperParcelQuotesStatusResponse.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelQuotesStatusResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
