/*
 * Describes one price band, from an inclusive lower price up to an optional exclusive upper price,
 * with the fee charged in it; equality and hashing cover all three fields by value, and
 * PaperParcelCarSellFeeTier parcels them.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The fee for a specified price range.
 */
public final class CarSellFeeTier implements Parcelable {
    public static final Creator<CarSellFeeTier> CREATOR = PaperParcelCarSellFeeTier.CREATOR;

    /**
     * From price (inclusive)
     */
    double fromPrice;

    /**
     * To price (exclusive), may be {@code null}
     */
    Double toPriceExclusive;

    /**
     * Fee in this price band
     */
    double fee;

    public CarSellFeeTier() {
    }

    /**
     * Arguments are stored as given; no ordering between fromPrice and toPriceExclusive is
     * checked, and a null upper bound is kept.
     */
    public CarSellFeeTier(double fromPrice, Double toPriceExclusive, double fee) {
        this.fromPrice = fromPrice;
        this.toPriceExclusive = toPriceExclusive;
        this.fee = fee;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellFeeTier.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CarSellFeeTier)) return false;
        CarSellFeeTier other = (CarSellFeeTier) obj;
        // The boxed upper bound is compared with Double.equals, which matches on bit patterns,
        // while the two primitive prices use ==; two null bounds count as equal.
        return fromPrice == other.fromPrice
                && ((toPriceExclusive != null ? toPriceExclusive.equals(other.toPriceExclusive) : (other.toPriceExclusive == null)) && fee == other.fee);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        long bits = Double.doubleToLongBits(fromPrice);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        // A null upper bound adds 0 here before the fee term is folded in.
        hash = hash * 37 + (toPriceExclusive != null ? toPriceExclusive.hashCode() : 0);
        bits = Double.doubleToLongBits(fee);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        return hash;
    }

    @Override public int describeContents() {
        return 0;
    }
}
