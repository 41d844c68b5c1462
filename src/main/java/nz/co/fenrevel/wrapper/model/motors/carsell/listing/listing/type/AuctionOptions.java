/*
 * Holds auction-style settings: a member restriction flag, a required start price, optional
 * reserve, buy-now and approximate values, and nested payment and pickup objects. Equality and
 * hash cover all of these but not __type.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.payment.CarSellPaymentMethods;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.CarSellShippingAndPickUp;

public final class AuctionOptions extends AuctionOrClassified {

    // __type=AuctionOptions:http://api.fenrevel.co.nz/v1

    String __type = "AuctionOptions:http://api.fenrevel.co.nz/v1";
    boolean authenticatedMembersOnly;
    double startPrice;
    Double reservePrice;
    Double buyNowPrice;
    Integer approximateValue;
    CarSellPaymentMethods paymentMethods;
    CarSellShippingAndPickUp shippingAndPickUp;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuctionOptions)) {
            return false;
        }
        AuctionOptions that = (AuctionOptions) obj;
        // Every field must match for the objects to be equal
        if (this.authenticatedMembersOnly != that.authenticatedMembersOnly
                || Double.compare(this.startPrice, that.startPrice) != 0) {
            return false;
        }
        // A nullable field matches when both sides are null or the left value's equals accepts the
        // right one.
        if (this.reservePrice != null ? !this.reservePrice.equals(that.reservePrice) : that.reservePrice != null) {
            return false;
        }
        if (this.buyNowPrice != null ? !this.buyNowPrice.equals(that.buyNowPrice) : that.buyNowPrice != null) {
            return false;
        }
        if (this.approximateValue != null ? !this.approximateValue.equals(that.approximateValue) : that.approximateValue != null) {
            return false;
        }
        if (this.paymentMethods != null ? !this.paymentMethods.equals(that.paymentMethods) : that.paymentMethods != null) {
            return false;
        }
        return this.shippingAndPickUp != null
                ? this.shippingAndPickUp.equals(that.shippingAndPickUp)
                : that.shippingAndPickUp == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base class hash, which is the same for every instance, so only the
        // fields mixed in below tell objects apart.
        int result = super.hashCode();
        result = result * 37 + (this.authenticatedMembersOnly ? 1 : 0);
        long startPriceBits = Double.doubleToLongBits(this.startPrice);
        // Shift binds tighter than XOR, so this is bits ^ (bits >>> 37), cut to the low 32 bits; a
        // start price of 0.0 has all-zero bits and adds nothing.
        result = result * 37 + (int)(startPriceBits ^ startPriceBits >>> 37);
        result = result * 37 + (this.reservePrice != null ? this.reservePrice.hashCode() : 0);
        result = result * 37 + (this.buyNowPrice != null ? this.buyNowPrice.hashCode() : 0);
        result = result * 37 + (this.approximateValue != null ? this.approximateValue.hashCode() : 0);
        result = result * 37 + (this.paymentMethods != null ? this.paymentMethods.hashCode() : 0);
        result = result * 37 + (this.shippingAndPickUp != null ? this.shippingAndPickUp.hashCode() : 0);
        return result;
    }
}
