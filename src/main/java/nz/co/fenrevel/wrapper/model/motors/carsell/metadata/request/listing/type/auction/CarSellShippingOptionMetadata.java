/*
 * Describes the shipping choices: free, unknown, or specified with costs. Both the can-pick-up and
 * no-pick-up metadata use it as their shipping option, so its equality decides theirs.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class CarSellShippingOptionMetadata extends MetadataBase {
    MetadataBase freeShipping;
    MetadataBase unknownShipping;
    SpecifiedShippingMetadata specifiedShipping;

    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof CarSellShippingOptionMetadata)) { return false; }
        CarSellShippingOptionMetadata other = (CarSellShippingOptionMetadata) o;
        // The specified case calls SpecifiedShippingMetadata.equals, which in turn compares its
        // shipping costs, so equality passes down the whole shipping tree.
        return java.util.Objects.equals(freeShipping, other.freeShipping) && java.util.Objects.equals(unknownShipping, other.unknownShipping) && java.util.Objects.equals(specifiedShipping, other.specifiedShipping);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 37 + (freeShipping != null ? freeShipping.hashCode() : 0);
        result = result * 37 + (unknownShipping != null ? unknownShipping.hashCode() : 0);
        result = result * 37 + (specifiedShipping != null ? specifiedShipping.hashCode() : 0);
        return result;

    }
}
