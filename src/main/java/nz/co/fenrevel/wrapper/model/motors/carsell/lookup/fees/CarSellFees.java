/*
 * Gathers the complete car-selling fee lookup: per-feature fees, auction fees, classified fee
 * tiers, feature bundles, a bundle duration and an annotation string. Equality and hashing compare
 * every field by value, nesting into the fee types' own equals and hashCode.
 * PaperParcelCarSellFees writes and reads these fields in declaration order, embedding each nested
 * object's own parcel form.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public final class CarSellFees implements Parcelable {
    public static final Creator<CarSellFees> CREATOR = PaperParcelCarSellFees.CREATOR;

    ListingFeatureFees features;

    AuctionFees auction;

    /**
     * Tier list for classified listings; may be null, and element order counts in equals and
     * hashCode.
     */
    List<CarSellFeeTier> classified;

    List<FeatureBundle> bundles;

    /**
     * Held apart from each FeatureBundle's own durationInDays; nothing in this class ties the two
     * values together.
     */
    int bundlesDurationInDays;

    String annotation;

    public CarSellFees() {
    }

    public CarSellFees(ListingFeatureFees features, AuctionFees auction, List<CarSellFeeTier> classified, List<FeatureBundle> bundles, int bundlesDurationInDays, String annotation) {
        this.features = features;
        this.auction = auction;
        this.classified = classified;
        this.bundles = bundles;
        this.bundlesDurationInDays = bundlesDurationInDays;
        this.annotation = annotation;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CarSellFees)) return false;
        CarSellFees other = (CarSellFees) obj;
        return Objects.equals(features, other.features)
                && Objects.equals(auction, other.auction)
                && Objects.equals(classified, other.classified)
                && Objects.equals(bundles, other.bundles)
                && bundlesDurationInDays == other.bundlesDurationInDays
                && Objects.equals(annotation, other.annotation);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = hash * 37 + (features != null ? features.hashCode() : 0);
        hash = hash * 37 + (auction != null ? auction.hashCode() : 0);
        hash = hash * 37 + (classified != null ? classified.hashCode() : 0);
        hash = hash * 37 + (bundles != null ? bundles.hashCode() : 0);
        // Boxing an int and taking its hashCode yields the int itself; with every reference null
        // and a duration of 0, six steps from 17 overflow int and land on 667675993.
        hash = hash * 37 + ((Integer) bundlesDurationInDays).hashCode();
        hash = hash * 37 + (annotation != null ? annotation.hashCode() : 0);
        return hash;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellFees.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
