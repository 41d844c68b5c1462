/*
 * Attaches a fee type to the base metadata and bases equality on that fee type only.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class BooleanFieldFeatureMetadata extends MetadataBase {

    SellFeeType feeType;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof BooleanFieldFeatureMetadata)) {
            return false;
        }
        final BooleanFieldFeatureMetadata that = (BooleanFieldFeatureMetadata) aThat;
        // Compared with ==, so a match needs the very same instance, and two null fee types match.
        return feeType == that.feeType;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null fee type adds 0, which leaves the result at 37 times the base hash.
        result = 37 * result + (feeType != null ? feeType.hashCode() : 0);

        return result;
    }

}
