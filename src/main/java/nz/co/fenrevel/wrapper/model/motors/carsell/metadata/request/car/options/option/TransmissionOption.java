/*
 * Pairs a Transmission value with its display text and gives the pair value equality plus a
 * matching hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.Transmission;

public final class TransmissionOption {
    String display;
    Transmission value;

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TransmissionOption)) return false;
        TransmissionOption other = (TransmissionOption) obj;
        // Objects.equals gives the same null-safe string comparison that the sibling option
        // classes write out by hand.
        return this.value == other.value
                && Objects.equals(this.display, other.display);
    }

    @Override public int hashCode() {
        int result = 1;
        // Both fields null gives 1*37 = 37, then 37*37 = 1369.
        result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
        result = result * 37 + (this.display != null ? this.display.hashCode() : 0);
        return result;
    }
}
