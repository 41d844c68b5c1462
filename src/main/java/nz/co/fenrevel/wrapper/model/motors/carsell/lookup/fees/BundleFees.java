/*
 * Pairs two fee-tier lists, one for auction and one for classified listings, compares and hashes
 * them null-safely by list contents, and parcels them through PaperParcelBundleFees.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class BundleFees implements Parcelable {
    public static final Creator<BundleFees> CREATOR = PaperParcelBundleFees.CREATOR;

    /**
     * Either list may be null; equals, hashCode and the parcel writer all treat null as its own
     * value, matching only another null.
     */
    List<CarSellFeeTier> forAuction;

    List<CarSellFeeTier> forClassified;

    public BundleFees() {
    }

    public BundleFees(List<CarSellFeeTier> forAuction, List<CarSellFeeTier> forClassified) {
        this.forAuction = forAuction;
        this.forClassified = forClassified;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof BundleFees)) return false;
        BundleFees other = (BundleFees) obj;
        return (forAuction == null ? other.forAuction == null : forAuction.equals(other.forAuction))
                && (forClassified == null ? other.forClassified == null : forClassified.equals(other.forClassified));
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // List hashing and equality follow element order, so the same tiers in another order give
        // a different bundle; with both lists null the result is 17 times 37 times 37, which is
        // 23273.
        hash = hash * 37 + (forAuction != null ? forAuction.hashCode() : 0);
        hash = hash * 37 + (forClassified != null ? forClassified.hashCode() : 0);
        return hash;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelBundleFees.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
