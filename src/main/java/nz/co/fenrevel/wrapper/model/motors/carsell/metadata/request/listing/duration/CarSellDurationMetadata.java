/*
 * Describes a listing's duration through two nested parts: end-at metadata and duration-in-days
 * metadata. equals compares both parts null-safely, and hashCode folds them onto the base class
 * hash in the same order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class CarSellDurationMetadata extends MetadataBase {

    EndAtMetadata endAt;
    DurationInDaysMetadata durationInDays;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof CarSellDurationMetadata)) {
            return false;
        }
        final CarSellDurationMetadata that = (CarSellDurationMetadata) aThat;
        return (endAt == null ? that.endAt == null : endAt.equals(that.endAt)) &&
                (durationInDays == null ? that.durationInDays == null : durationInDays.equals(that.durationInDays));

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Worked example: if super.hashCode() is 5 and both fields are null, the result is 37 * 5
        // = 185, then 37 * 185 = 6845.
        result = 37 * result + (endAt != null ? endAt.hashCode() : 0);
        result = 37 * result + (durationInDays != null ? durationInDays.hashCode() : 0);
        return result;
    }

}
