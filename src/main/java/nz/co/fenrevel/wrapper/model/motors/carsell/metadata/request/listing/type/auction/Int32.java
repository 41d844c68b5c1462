/*
 * Value object that pairs a number with its display text; unlike the metadata classes it extends
 * nothing, and its hash starts from a fixed 17.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

/**
 * Represents the value and display value of an Int32 field.
 */
public final class Int32 {
    int value;
    String display;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Int32)) {
            return false;
        }

        Int32 other = (Int32) o;
        return value == other.value && java.util.Objects.equals(display, other.display);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Example: value 5 with display null gives 17*37+5 = 634, then 634*37+0 = 23458.
        result = result * 37 + value;
        result = result * 37 + (display != null ? display.hashCode() : 0);
        return result;
    }
}
