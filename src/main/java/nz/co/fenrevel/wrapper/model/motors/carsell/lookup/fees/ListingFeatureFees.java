/*
 * Holds a fixed price for each of nine optional listing extras as plain doubles, from subtitle
 * through background-check update. Equality compares all nine with ==, and the hash folds each
 * one's bit pattern into a running total in declaration order. PaperParcelListingFeatureFees
 * supplies the parcel creator and writer.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fees for each extra listing feature
 */
public final class ListingFeatureFees implements Parcelable {
    public static final Creator<ListingFeatureFees> CREATOR = PaperParcelListingFeatureFees.CREATOR;

    /**
     * Each field is a single amount with no price tiers, unlike the CarSellFeeTier lists used
     * elsewhere in this package.
     */
    double subtitle;

    double highlight;

    double feature;

    double boldTitle;

    /**
     * featureCombo and superFeatureCombo are stored as their own prices; nothing here derives them
     * from feature, superFeature or any other field.
     */
    double featureCombo;

    double superFeatureCombo;

    double superFeature;

    double backgroundCheck;

    double backgroundCheckUpdate;

    public ListingFeatureFees() {
    }

    /**
     * Argument order matches field order; every parameter is a double, so swapped arguments still
     * compile and silently store the wrong fees.
     */
    public ListingFeatureFees(double subtitle, double highlight, double feature, double boldTitle, double featureCombo, double superFeatureCombo, double superFeature, double backgroundCheck, double backgroundCheckUpdate) {
        this.subtitle = subtitle;
        this.highlight = highlight;
        this.feature = feature;
        this.boldTitle = boldTitle;
        this.featureCombo = featureCombo;
        this.superFeatureCombo = superFeatureCombo;
        this.superFeature = superFeature;
        this.backgroundCheck = backgroundCheck;
        this.backgroundCheckUpdate = backgroundCheckUpdate;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ListingFeatureFees)) return false;
        ListingFeatureFees other = (ListingFeatureFees) obj;
        return subtitle == other.subtitle
                && highlight == other.highlight
                && feature == other.feature
                && boldTitle == other.boldTitle
                && featureCombo == other.featureCombo
                && superFeatureCombo == other.superFeatureCombo
                && superFeature == other.superFeature
                && backgroundCheck == other.backgroundCheck
                && backgroundCheckUpdate == other.backgroundCheckUpdate;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        long bits = Double.doubleToLongBits(subtitle);
        // Each term is the low 32 bits of bits XOR (bits >>> 37); a 0.0 fee gives 0, so an
        // all-zero object hashes to 17 times 37 to the ninth, which wraps in int arithmetic to
        // 1219584725.
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(highlight);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(feature);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(boldTitle);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(featureCombo);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(superFeatureCombo);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(superFeature);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(backgroundCheck);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(backgroundCheckUpdate);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        return hash;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingFeatureFees.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
