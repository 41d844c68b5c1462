/*
 * Common parcelable supertype of CarFeatureCombo, FeatureBundleRequest, FeatureCombo and
 * SuperFeatureCombo, which hide CREATOR and override equals; their hashes start from the single
 * value defined here.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable base for the bundle types. Parcelling the base goes through
 * PaperParcelListingFeatureBundle, which writes no fields.
 */
public class ListingFeatureBundle implements Parcelable{

    public static final Creator<ListingFeatureBundle> CREATOR = PaperParcelListingFeatureBundle.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingFeatureBundle.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any bundle, subclasses included, without looking at fields.
        if (o instanceof ListingFeatureBundle) return true;
        else return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Hashes the class object rather than the instance, so every plain bundle gets one shared
        // value within a run, matching equals accepting any bundle.
        return ListingFeatureBundle.class.hashCode();
    }
}
