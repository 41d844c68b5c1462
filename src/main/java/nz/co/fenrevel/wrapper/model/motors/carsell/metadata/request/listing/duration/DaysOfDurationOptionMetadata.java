/*
 * Carries a list of Int32 options for the duration in days, and bases equality on that list alone.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction.Int32;

public final class DaysOfDurationOptionMetadata extends MetadataBase {

    /**
     * List.equals compares element by element in sequence, so the same values in another order are
     * unequal.
     */
    List<Int32> options;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof DaysOfDurationOptionMetadata)) {
            return false;
        }
        final DaysOfDurationOptionMetadata that = (DaysOfDurationOptionMetadata) aThat;
        // A null list equals only another null; an empty list is not equal to null.
        return options == null ? that.options == null : options.equals(that.options);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // List.hashCode depends on each element's hashCode and on their order.
        result = 37 * result + (options != null ? options.hashCode() : 0);
        return result;
    }

}
