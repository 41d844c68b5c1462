/*
 * Pairs the nested day-option metadata with a default day count. equals needs both to match, and
 * hashCode folds them onto the base hash in that order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class DurationInDaysMetadata extends MetadataBase {

    DaysOfDurationOptionMetadata days;
    int defaultDays;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof DurationInDaysMetadata)) {
            return false;
        }
        final DurationInDaysMetadata that = (DurationInDaysMetadata) aThat;
        // defaultDays is a primitive int, so it is compared exactly, and a zero default counts as
        // an ordinary value, not a missing one.
        return (days == null ? that.days == null : days.equals(that.days)) &&
                defaultDays == that.defaultDays;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 37 * result + (days != null ? days.hashCode() : 0);
        // The int is added as it is. For example, a base hash of 1, null days and defaultDays of 7
        // give 37 * 1 + 0 = 37, then 37 * 37 + 7 = 1376.
        result = 37 * result + defaultDays;
        return result;
    }

}
