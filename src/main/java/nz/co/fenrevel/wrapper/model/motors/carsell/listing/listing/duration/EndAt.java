/*
 * A duration fixed to an end Date, whose equality and hash depend only on that Date. Two null
 * dates count as equal, and a null date adds 0 on top of the base hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration;

import java.util.Date;

/**
 * Ends the listing at a set date and time
 */
public final class EndAt extends CarSellDuration {
    Date endDateTime;

    /**
     * A fixed type tag string that takes part in neither equals nor hashCode.
     */
    String __type = "EndAt:http://api.fenrevel.co.nz/v1";

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EndAt)) {
            return false;
        }
        EndAt other = (EndAt)o;
        return this.endDateTime == null ? other.endDateTime == null : this.endDateTime.equals(other.endDateTime);
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result * 37 + (endDateTime != null ? endDateTime.hashCode() : 0);
        return result;
    }
}
