/*
 * Pairs a decimal cost range with a text description for one shipping cost entry and extends the
 * collection base type. Unlike the other metadata classes it is not final, so the instanceof check
 * in equals also accepts subclasses.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.CollectionMetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataDecimal;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

import java.util.Objects;

public class ShippingCostsMetadata extends CollectionMetadataBase {
    RangeMetadataDecimal cost;
    StringFieldMetadata description;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ShippingCostsMetadata)) {
            return false;
        }

        ShippingCostsMetadata other = (ShippingCostsMetadata) o;
        return Objects.equals(cost, other.cost) && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        // The inherited hash goes in first, then cost and then description, each step multiplied
        // by 37; null fields add 0.
        int result = super.hashCode();
        result = result * 37 + (cost != null ? cost.hashCode() : 0);
        result = result * 37 + (description != null ? description.hashCode() : 0);
        return result;
    }
}
