/*
 * Represents one fixed feature bundle: the constructor sets a constant type string for the API,
 * equals treats any two instances as equal, and writeToParcel is inherited from the base class,
 * whose writer stores no fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

public final class CarFeatureCombo extends ListingFeatureBundle {

    /**
     * Hides ListingFeatureBundle.CREATOR, so unparcelling yields this subclass.
     */
    @SuppressWarnings("hiding")
    public static final Creator<CarFeatureCombo> CREATOR = PaperParcelCarFeatureCombo.CREATOR;

    // Type discriminator sent to the API
    String __type;

    public CarFeatureCombo() {
        this.__type = "CarFeatureCombo:http://api.marketplace.example/v1";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CarFeatureCombo;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same base value, which keeps hashing consistent with equals.
        return super.hashCode();
    }

}
