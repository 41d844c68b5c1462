/*
 * Describes one purchasable package of listing features: an id and name, a photo limit, an
 * included and an available-loose feature list, its fee tiers, display text, a recommended flag, a
 * LooseFeatures template and a duration. Equality and hashing cover all eleven fields by value,
 * delegating to each nested type's own equals and hashCode. Instances are parceled through
 * PaperParcelFeatureBundle, which supplies CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures;

public final class FeatureBundle implements Parcelable {
    public static final Creator<FeatureBundle> CREATOR = PaperParcelFeatureBundle.CREATOR;

    int id;

    String name;

    int maxNumberOfPhotos;

    /**
     * Features that come with the bundle; availableLooseFeatures holds a second, separate list,
     * and element order counts in equals for both.
     */
    List<PrimitiveFeature> includedFeatures;

    /**
     * Nested BundleFees, itself holding auction and classified tier lists; null is allowed and
     * matches only another null.
     */
    BundleFees fees;

    String highlights;

    String description;

    boolean recommended;

    List<PrimitiveFeature> availableLooseFeatures;

    LooseFeatures template;

    int durationInDays;

    public FeatureBundle() {
    }

    /**
     * Stores each argument by reference, lists included, so later changes a caller makes to a
     * passed list show through this bundle.
     */
    public FeatureBundle(int id, String name, int maxNumberOfPhotos, List<PrimitiveFeature> includedFeatures, BundleFees fees, String highlights, String description, boolean recommended, List<PrimitiveFeature> availableLooseFeatures, LooseFeatures template, int durationInDays) {
        this.id = id;
        this.name = name;
        this.maxNumberOfPhotos = maxNumberOfPhotos;
        this.includedFeatures = includedFeatures;
        this.fees = fees;
        this.highlights = highlights;
        this.description = description;
        this.recommended = recommended;
        this.availableLooseFeatures = availableLooseFeatures;
        this.template = template;
        this.durationInDays = durationInDays;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FeatureBundle)) return false;
        FeatureBundle other = (FeatureBundle) obj;
        // Checks run in field order and && stops at the first mismatch, so the later list and
        // template comparisons are skipped once an earlier field differs.
        return id == other.id
                && Objects.equals(name, other.name)
                && maxNumberOfPhotos == other.maxNumberOfPhotos
                && Objects.equals(includedFeatures, other.includedFeatures)
                && Objects.equals(fees, other.fees)
                && Objects.equals(highlights, other.highlights)
                && Objects.equals(description, other.description)
                && recommended == other.recommended
                && Objects.equals(availableLooseFeatures, other.availableLooseFeatures)
                && Objects.equals(template, other.template)
                && durationInDays == other.durationInDays;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash = hash * 37 + ((Integer) id).hashCode();
        hash = hash * 37 + (name != null ? name.hashCode() : 0);
        hash = hash * 37 + ((Integer) maxNumberOfPhotos).hashCode();
        hash = hash * 37 + (includedFeatures != null ? includedFeatures.hashCode() : 0);
        hash = hash * 37 + (fees != null ? fees.hashCode() : 0);
        hash = hash * 37 + (highlights != null ? highlights.hashCode() : 0);
        hash = hash * 37 + (description != null ? description.hashCode() : 0);
        // The flag adds 1 or 0 and is then multiplied by 37 three more times, so flipping only
        // recommended shifts the hash by 50653, modulo int wraparound.
        hash = hash * 37 + (recommended ? 1 : 0);
        hash = hash * 37 + (availableLooseFeatures != null ? availableLooseFeatures.hashCode() : 0);
        hash = hash * 37 + (template != null ? template.hashCode() : 0);
        hash = hash * 37 + ((Integer) durationInDays).hashCode();
        return hash;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeatureBundle.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
