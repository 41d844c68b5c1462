/*
 * Parent of the pickup variants; here any two instances of it or its subclasses are equal and
 * share one hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup;

public class CarSellShippingAndPickUp {

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CarSellShippingAndPickUp;
    }

    @Override
    public int hashCode() {
        return CarSellShippingAndPickUp.class.hashCode();
    }
}
