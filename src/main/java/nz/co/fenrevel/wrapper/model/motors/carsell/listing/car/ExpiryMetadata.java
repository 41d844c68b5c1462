/*
 * Adds a list of date-time options to MetadataBase. Equality compares that list alone, and two
 * null lists count as equal. The hash starts from the base class hash and folds in the list hash
 * with multiplier 37.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.DateTimeOption;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class ExpiryMetadata extends MetadataBase {

    List<DateTimeOption> options;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExpiryMetadata)) return false;
        ExpiryMetadata metadata = (ExpiryMetadata) other;
        return options != null ? options.equals(metadata.options) : metadata.options == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 37 * result + (options != null ? options.hashCode() : 0);
        return result;
    }
}
