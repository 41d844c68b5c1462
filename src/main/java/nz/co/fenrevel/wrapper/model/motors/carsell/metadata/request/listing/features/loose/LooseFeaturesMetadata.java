/*
 * Collects the optional listing add-ons that are priced one by one. These are a background check,
 * a subtitle, and four boolean feature flags (feature, highlight, boldTitle and superFeature).
 * equals compares all six by identity. hashCode folds each child's hash into the inherited one.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.BooleanFieldFeatureMetadata;

public final class LooseFeaturesMetadata extends MetadataBase {
    /**
     * backgroundCheck and subtitle use the richer types from this package. The other four fields
     * share BooleanFieldFeatureMetadata.
     */
    BackgroundCheckRequestMetadata backgroundCheck;
    BooleanFieldFeatureMetadata feature;
    BooleanFieldFeatureMetadata highlight;
    BooleanFieldFeatureMetadata boldTitle;
    SubtitleMetadata subtitle;
    BooleanFieldFeatureMetadata superFeature;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LooseFeaturesMetadata)) return false;
        LooseFeaturesMetadata casted = (LooseFeaturesMetadata) obj;
        // Six fields are checked by reference in declaration order. A null field matches only
        // another null, and nested equals methods are not consulted.
        if (backgroundCheck != casted.backgroundCheck ||
                feature != casted.feature ||
                highlight != casted.highlight ||
                boldTitle != casted.boldTitle ||
                subtitle != casted.subtitle ||
                superFeature != casted.superFeature) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Six rounds of 37 * result mean the super hash is scaled by 37^6 = 2565726409. That
        // exceeds Integer.MAX_VALUE, so the arithmetic wraps; null fields add 0.
        result = 37 * result + (backgroundCheck == null ? 0 : backgroundCheck.hashCode());
        result = 37 * result + (feature == null ? 0 : feature.hashCode());
        result = 37 * result + (highlight == null ? 0 : highlight.hashCode());
        result = 37 * result + (boldTitle == null ? 0 : boldTitle.hashCode());
        result = 37 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 37 * result + (superFeature == null ? 0 : superFeature.hashCode());
        return result;
    }
}
