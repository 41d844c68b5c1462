/*
 * A feature bundle with no state of its own: the empty constructor sets nothing, any two instances
 * compare equal, and the hash is the base value that the bundle types share.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

public final class FeatureCombo extends ListingFeatureBundle {

    /**
     * Hides ListingFeatureBundle.CREATOR, so unparcelling yields this subclass.
     */
    @SuppressWarnings("hiding")
    public static final Creator<FeatureCombo> CREATOR = PaperParcelFeatureCombo.CREATOR;

    public FeatureCombo() {

    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureCombo;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
