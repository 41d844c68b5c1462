/*
 * Converts CarSellListingDetails to and from an Android Parcel in one fixed field order: auction
 * type, duration, contact time, mobile flag, home flag, features. Object fields go through shared
 * static TypeAdapters, and primitives go straight to the parcel as ints. A Parcel carries no field
 * names, so createFromParcel must read exactly what writeToParcel wrote, in the same order.
 * Reordering either side shifts every later value. The outer class's CREATOR and writeToParcel
 * both point here.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.CarSellDuration;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOrClassified;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

/**
 * PaperParcel for {@link nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails}
 */
final class PaperParcelCarSellListingDetails {
    static final TypeAdapter<AuctionOrClassified> AUCTION_OR_CLASSIFIED_PARCELABLE_ADAPTER = new ParcelableAdapter<AuctionOrClassified>(null);
    static final TypeAdapter<CarSellDuration> CAR_SELL_DURATION_PARCELABLE_ADAPTER = new ParcelableAdapter<CarSellDuration>(null);
    /**
     * Unlike the two adapters above, which are built with null, this one gets
     * CarSellListingFeatures.CREATOR, which itself routes to PaperParcelCarSellListingFeatures.
     */
    static final TypeAdapter<CarSellListingFeatures> CAR_SELL_LISTING_FEATURES_PARCELABLE_ADAPTER = new ParcelableAdapter<CarSellListingFeatures>(CarSellListingFeatures.CREATOR);
    
    static final Parcelable.Creator<CarSellListingDetails> CREATOR = new Parcelable.Creator<CarSellListingDetails>() {
        @Override
        public CarSellListingDetails createFromParcel(Parcel in) {
            AuctionOrClassified auctionOrClassified = AUCTION_OR_CLASSIFIED_PARCELABLE_ADAPTER.readFromParcel(in);
            CarSellDuration duration = CAR_SELL_DURATION_PARCELABLE_ADAPTER.readFromParcel(in);
            int bestContactTime = in.readInt();
            // Booleans travel as ints, and only 1 reads back as true, so any other stored value
            // gives false.
            boolean contactableByMobilePhone = in.readInt() == 1;
            boolean contactableByHomePhone = in.readInt() == 1;
            CarSellListingFeatures listingFeatures = CAR_SELL_LISTING_FEATURES_PARCELABLE_ADAPTER.readFromParcel(in);
            // Arguments are positional and must line up with the constructor's parameter order,
            // not just the read order.
            return new CarSellListingDetails(auctionOrClassified, duration, bestContactTime, contactableByMobilePhone, contactableByHomePhone, listingFeatures);
        }

        @Override
        public CarSellListingDetails[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new CarSellListingDetails[size];
        }
    };

    static void writeToParcel(CarSellListingDetails value, Parcel dest, int flags) {
        AUCTION_OR_CLASSIFIED_PARCELABLE_ADAPTER.writeToParcel(value.auctionOrClassified, dest, flags);
        CAR_SELL_DURATION_PARCELABLE_ADAPTER.writeToParcel(value.duration, dest, flags);
        dest.writeInt(value.bestContactTime);
        // true is written as 1 and false as 0, matching the == 1 test on read.
        dest.writeInt(value.contactableByMobilePhone ? 1 : 0);
        dest.writeInt(value.contactableByHomePhone ? 1 : 0);
        CAR_SELL_LISTING_FEATURES_PARCELABLE_ADAPTER.writeToParcel(value.listingFeatures, dest, flags);
    }
}
