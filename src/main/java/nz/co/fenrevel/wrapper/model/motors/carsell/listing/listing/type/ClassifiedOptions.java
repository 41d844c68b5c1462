/*
 * Value type for classified-style settings, an asking price and an or-near-offer flag, equal when
 * both match regardless of __type.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type;

public final class ClassifiedOptions extends AuctionOrClassified {
    String __type = "ClassifiedOptions:http://api.fenrevel.co.nz/v1";

    double askingPrice;
    boolean isOrNearOffer;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClassifiedOptions)) {
            return false;
        }
        ClassifiedOptions that = (ClassifiedOptions) obj;
        // Double.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, in line with
        // the bit-based hash below.
        return Double.compare(this.askingPrice, that.askingPrice) == 0 && this.isOrNearOffer == that.isOrNearOffer;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        long askingPriceBits = Double.doubleToLongBits(this.askingPrice);
        // Folds the 64-bit pattern as bits ^ (bits >>> 37) into an int before mixing.
        result = result * 37 + (int)(askingPriceBits ^ askingPriceBits >>> 37);
        result = result * 37 + (this.isOrNearOffer ? 1 : 0);
        return result;
    }
}
