/*
 * Wraps a list of Int32 options. Equality uses List.equals, so two instances match only when the
 * options are equal pair by pair and in the same order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import java.util.List;
import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

/**
 * Int32 value metadata that has a collection of values.
 */
public final class Int32OptionMetadata extends MetadataBase {
    List<Int32> options;

    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof Int32OptionMetadata)) { return false; }
        Int32OptionMetadata other = (Int32OptionMetadata) o;
        return Objects.equals(options, other.options);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // List.hashCode combines each Int32 hash in order, so reordering the options changes the
        // result; a null list adds 0.
        result = result * 37 + (options != null ? options.hashCode() : 0);
        return result;
    }
}
