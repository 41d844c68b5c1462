/*
 * Wraps the shipping costs used when specified shipping is chosen. Equality compares only that one
 * field, while the hash also folds in the inherited one.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class SpecifiedShippingMetadata extends MetadataBase {
    ShippingCostsMetadata shippingCosts;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SpecifiedShippingMetadata)) {
            return false;
        }

        SpecifiedShippingMetadata other = (SpecifiedShippingMetadata) o;
        // Gives the same result as Objects.equals: true for the same reference or for both null,
        // and otherwise ShippingCostsMetadata.equals decides.
        return shippingCosts == other.shippingCosts || (shippingCosts != null && shippingCosts.equals(other.shippingCosts));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 37 + (shippingCosts != null ? shippingCosts.hashCode() : 0);
        return result;
    }
}
