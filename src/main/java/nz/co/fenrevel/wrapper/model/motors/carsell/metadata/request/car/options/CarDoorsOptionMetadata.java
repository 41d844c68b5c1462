/*
 * Holds the door-count choices for one metadata field. Equality compares only the options list,
 * while the hash mixes in super.hashCode().
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.CarDoorsOption;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class CarDoorsOptionMetadata extends MetadataBase
{
    List<CarDoorsOption> options;

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof CarDoorsOptionMetadata))
        {
            return false;
        }
        CarDoorsOptionMetadata that = (CarDoorsOptionMetadata) other;
        boolean result = true;
        // A null list equals only another null list; otherwise List.equals compares the elements
        // in order.
        result = result && (this.options == null ? that.options == null : this.options.equals(that.options));
        return result;
    }

    @Override
    public int hashCode()
    {
        // With a super hash of 2 and a list hash of 5, the result is 2*37+5 = 79.
        int result = super.hashCode();
        result = (result * 37) + ((this.options != null) ? this.options.hashCode() : 0);
        return result;
    }
}
