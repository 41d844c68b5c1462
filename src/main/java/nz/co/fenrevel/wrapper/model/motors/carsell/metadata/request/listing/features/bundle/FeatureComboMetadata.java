/*
 * Pairs a list of feature names, equivalentToFeatures, with a SellFeeType as MetadataBase request
 * metadata. It overrides equals and hashCode over those two fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class FeatureComboMetadata extends MetadataBase {

    List<String> equivalentToFeatures;
    SellFeeType feeType;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FeatureComboMetadata)) return false;
        FeatureComboMetadata casted = (FeatureComboMetadata) obj;
        // The list is checked by reference, not with List.equals. Two distinct lists holding the
        // same strings therefore make this return false.
        if (equivalentToFeatures != casted.equivalentToFeatures ||
                feeType != casted.feeType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // List.hashCode depends on element order and content, so reordering the same strings
        // changes this hash. A null list contributes 0.
        result = 37 * result + (equivalentToFeatures == null ? 0 : equivalentToFeatures.hashCode());
        result = 37 * result + (feeType == null ? 0 : feeType.hashCode());
        return result;
    }
}
