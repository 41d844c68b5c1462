/*
 * Holds the metadata for the parts of a car sell listing: its sale type, its duration, its best
 * contact time, two contact-by-phone entries and its listing features. Instances compare by value.
 * equals checks the six fields null-safely in declared order. hashCode folds the same six fields,
 * in the same order, onto the base class hash with a multiplier of 37. A field added to or removed
 * from the list has to be handled in both methods.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact.BestContactTimeOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration.CarSellDurationMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.ListingFeaturesMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.AuctionOrClassifiedMetadata;

/**
 * Contains all information used for editing a car sell listing
 */
public final class CarSellListingDetailsMetadata extends MetadataBase {

    AuctionOrClassifiedMetadata auctionOrClassified;
    CarSellDurationMetadata duration;
    BestContactTimeOptionMetadata bestContactTime;
    /**
     * The two contact-by-phone entries use the plain base type, so they carry only what
     * MetadataBase holds.
     */
    MetadataBase contactableByMobilePhone;
    MetadataBase contactableByHomePhone;
    ListingFeaturesMetadata listingFeatures;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof CarSellListingDetailsMetadata)) {
            return false;
        }
        final CarSellListingDetailsMetadata that = (CarSellListingDetailsMetadata) aThat;
        // Each term treats two nulls as equal and a null against a non-null as unequal. Because &&
        // stops at the first differing field, the equals of later fields is not called.
        return (auctionOrClassified == null ? that.auctionOrClassified == null : auctionOrClassified.equals(that.auctionOrClassified)) &&
                (duration == null ? that.duration == null : duration.equals(that.duration)) &&
                (bestContactTime == null ? that.bestContactTime == null : bestContactTime.equals(that.bestContactTime)) &&
                (contactableByMobilePhone == null ? that.contactableByMobilePhone == null : contactableByMobilePhone.equals(that.contactableByMobilePhone)) &&
                (contactableByHomePhone == null ? that.contactableByHomePhone == null : contactableByHomePhone.equals(that.contactableByHomePhone)) &&
                (listingFeatures == null ? that.listingFeatures == null : listingFeatures.equals(that.listingFeatures));

    }

    @Override
    public int hashCode() {
        // Starting from super.hashCode() mixes in the base class hash. If all six fields are null,
        // the result is that hash multiplied by 37 six times, wrapping silently on int overflow.
        int result = super.hashCode();
        result = 37 * result + (auctionOrClassified != null ? auctionOrClassified.hashCode() : 0);
        result = 37 * result + (duration != null ? duration.hashCode() : 0);
        result = 37 * result + (bestContactTime != null ? bestContactTime.hashCode() : 0);
        result = 37 * result + (contactableByMobilePhone != null ? contactableByMobilePhone.hashCode() : 0);
        result = 37 * result + (contactableByHomePhone != null ? contactableByHomePhone.hashCode() : 0);
        result = 37 * result + (listingFeatures != null ? listingFeatures.hashCode() : 0);
        return result;
    }
}
