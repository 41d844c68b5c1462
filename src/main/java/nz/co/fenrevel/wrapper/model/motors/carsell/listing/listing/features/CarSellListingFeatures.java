/*
 * Groups a listing's loose features and a feature bundle into one Parcelable value, which
 * CarSellListingDetails holds. Parceling goes through PaperParcelCarSellListingFeatures, which
 * reads the package-private fields and rebuilds through the two-argument constructor. equals
 * compares both fields null-safely, so two instances with both fields null are equal. hashCode
 * folds the same two fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.ListingFeatureBundle;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures;

/**
 * Various Car Sell Listing Special Features
 */
public final class CarSellListingFeatures implements Parcelable {

    @SuppressWarnings("hiding")
    public static final Creator<CarSellListingFeatures> CREATOR = PaperParcelCarSellListingFeatures.CREATOR;

    /**
     * Package-private so the helper's writeToParcel can read it directly.
     */
    LooseFeatures looseFeatures;

    ListingFeatureBundle featureBundle;

    public CarSellListingFeatures() {
    }

    /**
     * The helper passes loose features first and the bundle second, the same order it reads them
     * from the parcel.
     */
    public CarSellListingFeatures(LooseFeatures looseFeatures, ListingFeatureBundle featureBundle) {
        this.looseFeatures = looseFeatures;
        this.featureBundle = featureBundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellListingFeatures.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarSellListingFeatures)) {
            return false;
        }
        CarSellListingFeatures other = (CarSellListingFeatures)o;
        // A null field matches only a null field; otherwise the field's own equals decides.
        return (looseFeatures == null ? other.looseFeatures == null : looseFeatures.equals(other.looseFeatures))
                && (featureBundle == null ? other.featureBundle == null : featureBundle.equals(other.featureBundle));
    }

    @Override
    public int hashCode() {
        // Starts at 0 rather than 1, so both fields null hashes to 0. A loose-features hash of 5
        // with a null bundle gives 5 times 37, which is 185.
        int result = 0;
        result = result * 37 + (looseFeatures != null ? looseFeatures.hashCode() : 0);
        result = result * 37 + (featureBundle != null ? featureBundle.hashCode() : 0);
        return result;
    }
}
