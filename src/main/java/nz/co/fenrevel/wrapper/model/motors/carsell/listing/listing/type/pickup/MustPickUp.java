/*
 * Pickup variant with no data, so every instance equals every other.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup;

public final class MustPickUp extends CarSellShippingAndPickUp {
    String __type = "MustPickUp:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MustPickUp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance gets this same hash: the base class hash times 37.
        return super.hashCode() * 37;
    }
}
