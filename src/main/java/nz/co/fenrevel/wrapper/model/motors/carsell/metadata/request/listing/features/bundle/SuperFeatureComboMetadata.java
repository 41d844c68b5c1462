/*
 * Pairs a list of included feature names with a SellFeeType as MetadataBase request metadata. It
 * overrides equals, which checks the fields by identity, and hashCode, which combines their
 * hashes.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class SuperFeatureComboMetadata extends MetadataBase {

    List<String> includesFeatures;
    SellFeeType feeType;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SuperFeatureComboMetadata)) return false;
        SuperFeatureComboMetadata casted = (SuperFeatureComboMetadata) obj;
        // includesFeatures is compared by reference, so an equal but separately built list yields
        // false. feeType, being an enum, compares correctly with !=.
        if (includesFeatures != casted.includesFeatures ||
                feeType != casted.feeType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash of the list follows element order. With super hash s, list hash L and fee hash
        // f, the result is 1369*s + 37*L + f.
        result = 37 * result + (includesFeatures == null ? 0 : includesFeatures.hashCode());
        result = 37 * result + (feeType == null ? 0 : feeType.hashCode());
        return result;
    }
}
