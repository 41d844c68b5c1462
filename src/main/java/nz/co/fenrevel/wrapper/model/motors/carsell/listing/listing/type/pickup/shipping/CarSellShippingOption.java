/*
 * Parent of the shipping variants; here any two instances of it or a subclass are equal and share
 * one hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping;

public class CarSellShippingOption {

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CarSellShippingOption;
    }

    @Override
    public int hashCode() {
        return CarSellShippingOption.class.hashCode();
    }
}
