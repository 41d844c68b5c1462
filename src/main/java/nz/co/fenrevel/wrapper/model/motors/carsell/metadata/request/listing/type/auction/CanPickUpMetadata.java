/*
 * Holds the shipping option offered when pick-up is allowed and gives the class value equality:
 * two instances are equal when their shipping options are equal or both null.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class CanPickUpMetadata extends MetadataBase {
    CarSellShippingOptionMetadata shippingOption;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CanPickUpMetadata)) {
            return false;
        }
        CanPickUpMetadata other = (CanPickUpMetadata) o;
        return java.util.Objects.equals(shippingOption, other.shippingOption);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null shipping option adds 0 after the inherited hash is multiplied by 37.
        result = result * 37 + (shippingOption != null ? shippingOption.hashCode() : 0);
        return result;
    }
}
