/*
 * Wraps end date-time metadata in a single field and compares instances by that field alone.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class EndAtMetadata extends MetadataBase {

    EndDateTimeMetadata endDateTime;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof EndAtMetadata)) {
            return false;
        }
        final EndAtMetadata that = (EndAtMetadata) aThat;
        // The null test is written the other way round from the sibling classes but keeps the same
        // rule: two nulls match, and a null against a non-null does not.
        return endDateTime != null ? endDateTime.equals(that.endDateTime) : that.endDateTime == null;

    }

    @Override
    public int hashCode() {
        // With a null endDateTime, the result is just 37 times the base hash.
        int result = super.hashCode();
        result = 37 * result + (endDateTime != null ? endDateTime.hashCode() : 0);
        return result;
    }

}
