/*
 * Shipping variant holding an array of cost lines, compared and hashed element by element.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping;

import java.util.Arrays;

public final class SpecifiedShipping extends CarSellShippingOption {

    String __type = "SpecifiedShipping:http://api.fenrevel.co.nz/v1";
    CarSellShippingCost[] shippingCosts;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpecifiedShipping)) {
            return false;
        }
        SpecifiedShipping that = (SpecifiedShipping) obj;
        // Arrays.equals needs equal length and pairwise-equal elements in the same order, and
        // treats two null arrays as equal.
        return Arrays.equals(this.shippingCosts,that.shippingCosts);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Arrays.hashCode mixes each element's hash in order.
        result = result * 37 + (this.shippingCosts != null ? Arrays.hashCode(this.shippingCosts) : 0);
        return result;
    }
}
