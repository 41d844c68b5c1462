/*
 * A day-count duration whose equality and hash depend only on days; the __type tag string takes
 * part in neither.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration;

public final class DurationInDays extends CarSellDuration {
    int days;

    String __type = "DurationInDays:http://api.fenrevel.co.nz/v1";

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DurationInDays)) {
            return false;
        }
        DurationInDays other = (DurationInDays)o;
        return this.days == other.days;
    }

    public int hashCode() {
        // Starts from the base hash of the CarSellDuration class name, so days of 7 gives that
        // value times 37 plus 7.
        int result = super.hashCode();
        result = result * 37 + days;
        return result;
    }
}
