/*
 * Holds the classified-listing settings, an asking-price range and an "or near offer" boolean
 * feature flag, as MetadataBase request metadata. It overrides equals and hashCode over these two
 * fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataDecimal;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.BooleanFieldFeatureMetadata;

public final class ClassifiedOptionsMetadata extends MetadataBase {
    /**
     * askingPrice uses the same RangeMetadataDecimal type as the auction price fields.
     */
    RangeMetadataDecimal askingPrice;
    BooleanFieldFeatureMetadata isOrNearOffer;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ClassifiedOptionsMetadata)) return false;
        ClassifiedOptionsMetadata casted = (ClassifiedOptionsMetadata) obj;
        // Both fields are compared with !=, so distinct but equal-valued objects make equals
        // return false. Base-class state is not compared.
        if (askingPrice != casted.askingPrice ||
                isOrNearOffer != casted.isOrNearOffer) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With super hash s, price hash p and flag hash o, the result is 1369*s + 37*p + o,
        // wrapping on overflow.
        result = 37 * result + (askingPrice == null ? 0 : askingPrice.hashCode());
        result = 37 * result + (isOrNearOffer == null ? 0 : isOrNearOffer.hashCode());
        return result;
    }
}
