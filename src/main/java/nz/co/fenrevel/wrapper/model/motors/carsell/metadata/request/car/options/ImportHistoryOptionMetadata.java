/*
 * Keeps the import-history choices for one metadata field. Two instances are equal when their
 * options lists are equal or both null. The hash multiplies super.hashCode() by 37 and adds the
 * list's hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.ImportHistoryOption;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class ImportHistoryOptionMetadata extends MetadataBase
{
    List<ImportHistoryOption> options;

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        // Null fails instanceof, so equals(null) returns false.
        if (!(other instanceof ImportHistoryOptionMetadata))
        {
            return false;
        }
        ImportHistoryOptionMetadata that = (ImportHistoryOptionMetadata) other;
        boolean result = true;
        result = result && (this.options == null ? that.options == null : this.options.equals(that.options));
        return result;
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // An empty list has a hash of 1, so a super hash of 0 gives 0*37+1 = 1.
        result = (result * 37) + ((this.options != null) ? this.options.hashCode() : 0);
        return result;
    }

}
