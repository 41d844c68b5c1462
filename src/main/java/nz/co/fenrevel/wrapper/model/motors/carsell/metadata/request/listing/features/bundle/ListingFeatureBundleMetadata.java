/*
 * Groups three bundle metadata objects, a super-feature combo, a feature combo and a bundle
 * request, under one MetadataBase subclass. equals checks the three children by identity. hashCode
 * folds in each child's own hashCode with a multiplier of 37.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class ListingFeatureBundleMetadata extends MetadataBase {

    SuperFeatureComboMetadata superFeatureCombo;
    FeatureComboMetadata featureCombo;
    FeatureBundleRequestMetadata featureBundleRequest;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ListingFeatureBundleMetadata)) return false;
        ListingFeatureBundleMetadata casted = (ListingFeatureBundleMetadata) obj;
        // All three children must be the same instances or both null. The children's own equals
        // methods are never called, so equal-valued copies compare unequal.
        if (superFeatureCombo != casted.superFeatureCombo ||
                featureCombo != casted.featureCombo ||
                featureBundleRequest != casted.featureBundleRequest) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Terms enter in the order superFeatureCombo, featureCombo, featureBundleRequest, and each
        // earlier term is multiplied by 37 again. Swapping the values of two children therefore
        // usually changes the result.
        result = 37 * result + (superFeatureCombo == null ? 0 : superFeatureCombo.hashCode());
        result = 37 * result + (featureCombo == null ? 0 : featureCombo.hashCode());
        result = 37 * result + (featureBundleRequest == null ? 0 : featureBundleRequest.hashCode());
        return result;
    }
}
