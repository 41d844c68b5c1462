/*
 * Groups loose-feature metadata and feature-bundle metadata into the one object that the listing
 * details hold. equals requires both parts to match null-safely. hashCode folds the loose features
 * and then the bundle onto the base class hash. Swapping that order would change the hash values
 * but not the equality.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle.ListingFeatureBundleMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose.LooseFeaturesMetadata;

public final class ListingFeaturesMetadata extends MetadataBase {

    LooseFeaturesMetadata looseFeatures;
    ListingFeatureBundleMetadata featureBundle;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof ListingFeaturesMetadata)) {
            return false;
        }
        final ListingFeaturesMetadata that = (ListingFeaturesMetadata) aThat;
        // If looseFeatures differ, && stops, and featureBundle.equals is not called.
        return (looseFeatures == null ? that.looseFeatures == null : looseFeatures.equals(that.looseFeatures)) &&
                (featureBundle == null ? that.featureBundle == null : featureBundle.equals(that.featureBundle));

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Worked example: a base hash of 2 with both fields null gives 37 * 2 = 74, then 37 * 74 =
        // 2738.
        result = 37 * result + (looseFeatures != null ? looseFeatures.hashCode() : 0);
        result = 37 * result + (featureBundle != null ? featureBundle.hashCode() : 0);
        return result;
    }
}
