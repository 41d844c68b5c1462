/*
 * Carries two settings for a feature-bundle request, a bundleId of type RangeMetadataInt32 and a
 * SellFeeType, as a MetadataBase subclass. It overrides equals and hashCode so instances can be
 * compared field by field.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataInt32;

public final class FeatureBundleRequestMetadata extends MetadataBase {

    RangeMetadataInt32 bundleId;
    SellFeeType feeType;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FeatureBundleRequestMetadata)) return false;
        FeatureBundleRequestMetadata casted = (FeatureBundleRequestMetadata) obj;
        // Both fields are compared with !=, so each must be the very same object or both null; a
        // separate but equal-valued bundleId gives false. State inherited from MetadataBase is not
        // compared here.
        if (bundleId != casted.bundleId ||
                feeType != casted.feeType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field folds in as 37 * result + hash, with null counting as 0. For example, with
        // super hash s, a null bundleId and fee-type hash f, the result is 1369*s + f, wrapping on
        // int overflow.
        result = 37 * result + (bundleId == null ? 0 : bundleId.hashCode());
        result = 37 * result + (feeType == null ? 0 : feeType.hashCode());
        return result;
    }
}
