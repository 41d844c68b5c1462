/*
 * Pickup variant carrying an optional shipping option; its equality and hash depend only on that
 * option.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping.CarSellShippingOption;

public final class CanPickUp extends CarSellShippingAndPickUp {
    String __type = "CanPickUp:http://api.fenrevel.co.nz/v1";

    CarSellShippingOption shippingOption;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CanPickUp)) {
            return false;
        }
        CanPickUp that = (CanPickUp) obj;
        // Uses the option's own equals, so a FreeShipping and an UnknownShipping option never
        // match, while two null options do.
        return this.shippingOption == null ? that.shippingOption == null : this.shippingOption.equals(that.shippingOption);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null option adds 0 to the hash.
        result = result * 37 + (this.shippingOption != null ? this.shippingOption.hashCode() : 0);
        return result;
    }
}
