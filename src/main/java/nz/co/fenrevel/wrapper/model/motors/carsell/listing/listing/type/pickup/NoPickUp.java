/*
 * Pickup variant carrying an optional shipping option, compared and hashed only by that option.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping.CarSellShippingOption;

public final class NoPickUp extends CarSellShippingAndPickUp {
    String __type = "NoPickUp:http://api.fenrevel.co.nz/v1";

    CarSellShippingOption shippingOption;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoPickUp)) {
            return false;
        }
        NoPickUp that = (NoPickUp) obj;
        // Objects.equals gives true for two nulls and false for one, and otherwise calls the left
        // option's equals, which tells shipping subclasses apart.
        return java.util.Objects.equals(this.shippingOption, that.shippingOption);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null option adds 0.
        result = result * 37 + (this.shippingOption != null ? this.shippingOption.hashCode() : 0);
        return result;
    }
}
