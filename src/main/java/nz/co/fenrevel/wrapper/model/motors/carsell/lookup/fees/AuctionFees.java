/*
 * Holds the three auction fee figures as plain doubles, compares and hashes them by value, and
 * hands parceling to PaperParcelAuctionFees, whose CREATOR rebuilds an instance through the
 * three-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fees for auction listings
 */
public final class AuctionFees implements Parcelable {
    /**
     * Shares the companion class's creator, so reading and writing live in one place and must
     * agree on field order.
     */
    public static final Creator<AuctionFees> CREATOR = PaperParcelAuctionFees.CREATOR;

    /**
     * Fee for creating the listing
     */
    double listingFee;

    /**
     * Success fee rate
     */
    double successFeeRate;

    /**
     * Maximum success fee
     */
    double maxSuccessFee;

    public AuctionFees() {
    }

    public AuctionFees(double listingFee, double successFeeRate, double maxSuccessFee) {
        this.listingFee = listingFee;
        this.successFeeRate = successFeeRate;
        this.maxSuccessFee = maxSuccessFee;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AuctionFees)) return false;
        AuctionFees other = (AuctionFees) obj;
        return listingFee == other.listingFee
                && successFeeRate == other.successFeeRate
                && maxSuccessFee == other.maxSuccessFee;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        long bits = Double.doubleToLongBits(listingFee);
        // Each double's 64-bit pattern is folded to an int by XOR with itself shifted right 37,
        // then truncated; with all three fees at 0.0 every term is 0, so the hash runs 1, 37,
        // 1369, 50653.
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(successFeeRate);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        bits = Double.doubleToLongBits(maxSuccessFee);
        hash = hash * 37 + (int) (bits ^ bits >>> 37);
        return hash;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAuctionFees.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
