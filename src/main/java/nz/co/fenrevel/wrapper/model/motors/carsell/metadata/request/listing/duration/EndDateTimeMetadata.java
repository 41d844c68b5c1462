/*
 * Holds two dates named min and max, a minute interval and an exception date, and gives instances
 * value equality over all four fields. hashCode folds them onto the base hash in the same order
 * that equals checks them.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import java.util.Date;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class EndDateTimeMetadata extends MetadataBase {

    Date min;

    Date max;

    int intervalInMinutes;

    Date exception;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof EndDateTimeMetadata)) {
            return false;
        }
        final EndDateTimeMetadata that = (EndDateTimeMetadata) aThat;
        // Date.equals compares millisecond time values, so two separate Date objects for the same
        // instant match.
        return (min == null ? that.min == null : min.equals(that.min)) &&
                (max == null ? that.max == null : max.equals(that.max)) &&
                intervalInMinutes == that.intervalInMinutes &&
                (exception == null ? that.exception == null : exception.equals(that.exception));

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 37 * result + (min != null ? min.hashCode() : 0);
        result = 37 * result + (max != null ? max.hashCode() : 0);
        // intervalInMinutes is added directly and compared exactly, so a zero interval is a real
        // value that still affects the hash.
        result = 37 * result + intervalInMinutes;
        result = 37 * result + (exception != null ? exception.hashCode() : 0);
        return result;
    }

}
