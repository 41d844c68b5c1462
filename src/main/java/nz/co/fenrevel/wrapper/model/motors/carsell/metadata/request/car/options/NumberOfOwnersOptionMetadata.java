/*
 * Stores the owner-count choices for one metadata field. equals looks only at the options list,
 * and hashCode folds the list's hash into super.hashCode() with a factor of 37.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.NumberOfOwnersOption;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class NumberOfOwnersOptionMetadata extends MetadataBase
{
    List<NumberOfOwnersOption> options;

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof NumberOfOwnersOptionMetadata))
        {
            return false;
        }
        NumberOfOwnersOptionMetadata that = (NumberOfOwnersOptionMetadata) other;
        boolean result = true;
        // Element order matters, because List.equals compares the elements position by position.
        result = result && (this.options == null ? that.options == null : this.options.equals(that.options));
        return result;
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // A null list contributes 0. A non-null list contributes its own hashCode, which depends
        // on every element.
        result = (result * 37) + ((this.options != null) ? this.options.hashCode() : 0);
        return result;
    }

}
