package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

/**
 * Contains options which have been specified for this field and should be used as a guide for what is a valid value.
 */
public final class BestContactTimeOptionMetadata extends MetadataBase {

    /**
     * May be null, which hashCode counts as 0. A non-null list hashes element by element in order,
     * so equal elements in a different order give a different hash.
     */
    List<BestContactTimeOption> options;

    @Override
    public boolean equals(final Object aThat) {
        // A small performance optimisation
        if (aThat == this) {
            return true;
        }
        // A check to see if both objects are of the same type
        if (!(aThat instanceof BestContactTimeOptionMetadata)) {
            return false;
        }
        final BestContactTimeOptionMetadata that = (BestContactTimeOptionMetadata) aThat;
        if (options == null ? that.options != null : !options.equals(that.options)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 37 * result + (options != null ? options.hashCode() : 0);
        return result;
    }
}
