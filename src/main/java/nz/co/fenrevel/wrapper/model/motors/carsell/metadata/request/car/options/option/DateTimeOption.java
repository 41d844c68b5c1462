/*
 * Pairs a Date value with its display text and gives the pair value equality and a matching hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import java.util.Date;

public final class DateTimeOption {
    String display;
    Date value;

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DateTimeOption)) return false;
        DateTimeOption other = (DateTimeOption) obj;
        // Dates are compared with equals rather than ==, so two distinct Date objects holding the
        // same instant match.
        return (this.value == null ? other.value == null : this.value.equals(other.value))
                && (this.display == null ? other.display == null : this.display.equals(other.display));
    }

    @Override public int hashCode() {
        // The seed here is 17, so with both fields null the hash is 17*37*37 = 23273.
        int result = 17;
        result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
        result = result * 37 + (this.display != null ? this.display.hashCode() : 0);
        return result;
    }
}
