/*
 * Holds the settings for a car sell listing and makes them Parcelable: an auction-or-classified
 * choice, a duration, a contact time, two contact flags and a feature set. Both CREATOR and
 * writeToParcel hand off to the PaperParcelCarSellListingDetails helper in the same package. That
 * helper reads the fields directly and rebuilds an instance through the six-argument constructor.
 * equals and hashCode combine the same six fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.CarSellDuration;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOrClassified;

/**
 * Details information specific to car sell lissting
 */
public final class CarSellListingDetails implements Parcelable {

    /**
     * CREATOR is the helper's own creator, so every unparcel goes through the helper's fixed read
     * order.
     */
    @SuppressWarnings("hiding")
    public static final Creator<CarSellListingDetails> CREATOR = PaperParcelCarSellListingDetails.CREATOR;

    /**
     * The fields are package-private so the helper can read them in writeToParcel without getters.
     */
    AuctionOrClassified auctionOrClassified;

    CarSellDuration duration;

    int bestContactTime;

    boolean contactableByMobilePhone;

    boolean contactableByHomePhone;

    CarSellListingFeatures listingFeatures;

    public CarSellListingDetails() {
    }

    /**
     * The helper's createFromParcel calls this all-args constructor, passing values positionally
     * in the order it reads them from the parcel.
     */
    public CarSellListingDetails(AuctionOrClassified auctionOrClassified,
                          CarSellDuration duration,
                          int bestContactTime,
                          boolean contactableByMobilePhone,
                          boolean contactableByHomePhone,
                          CarSellListingFeatures listingFeatures) {
        this.auctionOrClassified = auctionOrClassified;
        this.duration = duration;
        this.bestContactTime = bestContactTime;
        this.contactableByMobilePhone = contactableByMobilePhone;
        this.contactableByHomePhone = contactableByHomePhone;
        this.listingFeatures = listingFeatures;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarSellListingDetails)) {
            return false;
        }
        CarSellListingDetails other = (CarSellListingDetails)o;
        return auctionOrClassified == other.auctionOrClassified && duration == other.duration && bestContactTime == other.bestContactTime && contactableByMobilePhone == other.contactableByMobilePhone && contactableByHomePhone == other.contactableByHomePhone && listingFeatures == other.listingFeatures;
    }

    @Override
    public int hashCode() {
        // Folds each field into an accumulator with multiplier 37, counting a null reference as 0
        // and a boolean as 1 or 0. Int arithmetic wraps: with every field null, zero or false the
        // result is 37 to the sixth power, 2565726409, which wraps to -1729240887.
        int result = 1;
        result = result * 37 + (auctionOrClassified != null ? auctionOrClassified.hashCode() : 0);
        result = result * 37 + (duration != null ? duration.hashCode() : 0);
        result = result * 37 + bestContactTime;
        result = result * 37 + (contactableByMobilePhone ? 1 : 0);
        result = result * 37 + (contactableByHomePhone ? 1 : 0);
        result = result * 37 + (listingFeatures != null ? listingFeatures.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellListingDetails.writeToParcel(this, dest, flags);
    }

    /**
     * Mirrors the six fields of the outer class under package access and declares no methods of
     * its own.
     */
    public static final class Builder {
        AuctionOrClassified auctionOrClassified;

        int bestContactTime;

        boolean contactableByHomePhone;

        boolean contactableByMobilePhone;

        CarSellDuration duration;

        CarSellListingFeatures listingFeatures;
    }
}
