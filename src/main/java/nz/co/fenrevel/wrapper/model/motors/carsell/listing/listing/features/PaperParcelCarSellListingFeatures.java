/*
 * Converts CarSellListingFeatures to and from a Parcel as two objects, loose features first and
 * the bundle second. Each object goes through its own static TypeAdapter. createFromParcel reads
 * in the same order writeToParcel writes, and swapping either side would hand each adapter the
 * other field's data. The CREATOR and writeToParcel of CarSellListingFeatures both route here.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.ListingFeatureBundle;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

/**
 * PaperParcel for {@link nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures}
 */
final class PaperParcelCarSellListingFeatures {
    /**
     * The loose-features adapter is built with LooseFeatures.CREATOR, while the bundle adapter
     * below is built with null.
     */
    static final TypeAdapter<LooseFeatures> LOOSE_FEATURES_PARCELABLE_ADAPTER = new ParcelableAdapter<LooseFeatures>(LooseFeatures.CREATOR);
    static final TypeAdapter<ListingFeatureBundle> LISTING_FEATURE_BUNDLE_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingFeatureBundle>(null);
    
    static final Parcelable.Creator<CarSellListingFeatures> CREATOR = new Parcelable.Creator<CarSellListingFeatures>() {
        @Override
        public CarSellListingFeatures createFromParcel(Parcel in) {
            LooseFeatures looseFeatures = LOOSE_FEATURES_PARCELABLE_ADAPTER.readFromParcel(in);
            ListingFeatureBundle featureBundle = LISTING_FEATURE_BUNDLE_PARCELABLE_ADAPTER.readFromParcel(in);
            // Rebuilds through the two-argument constructor, passing values positionally in read
            // order.
            return new CarSellListingFeatures(looseFeatures, featureBundle);
        }

        @Override
        public CarSellListingFeatures[] newArray(int size) {
            return new CarSellListingFeatures[size];
        }
    };

    static void writeToParcel(CarSellListingFeatures value, Parcel dest, int flags) {
        // Must stay first so it lines up with the first read in createFromParcel.
        LOOSE_FEATURES_PARCELABLE_ADAPTER.writeToParcel(value.looseFeatures, dest, flags);
        LISTING_FEATURE_BUNDLE_PARCELABLE_ADAPTER.writeToParcel(value.featureBundle, dest, flags);
    }
}
