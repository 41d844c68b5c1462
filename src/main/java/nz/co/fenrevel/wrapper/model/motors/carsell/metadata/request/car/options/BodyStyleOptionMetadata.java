/*
 * Holds the body-style choices for one metadata field and makes them Parcelable. Equality and
 * hashing use only the options list. Reading from and writing to a Parcel are handed to
 * PaperParcelBodyStyleOptionMetadata, which also carries the inherited display and flag fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.CarBodyStyleOption;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class BodyStyleOptionMetadata extends MetadataBase implements Parcelable
{
    List<CarBodyStyleOption> options;

    public BodyStyleOptionMetadata()
    {

    }

    public BodyStyleOptionMetadata(List<CarBodyStyleOption> options)
    {
        this.options = options;
    }

    /**
     * Android looks up this public static field when rebuilding the object. Reusing the helper's
     * creator keeps the read order matched to writeToParcel.
     */
    public static final Creator<BodyStyleOptionMetadata> CREATOR = PaperParcelBodyStyleOptionMetadata.CREATOR;

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof BodyStyleOptionMetadata))
        {
            return false;
        }
        BodyStyleOptionMetadata that = (BodyStyleOptionMetadata) other;
        boolean result = true;
        // Inherited fields are not compared, so two instances with equal lists are equal whatever
        // their flags.
        result = result && (this.options == null ? that.options == null : this.options.equals(that.options));

        return result;
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        // For example, a starting value of 1 and a list hash of 5 give 1*37+5 = 42.
        result = (result * 37) + ((this.options != null) ? this.options.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents()
    {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        PaperParcelBodyStyleOptionMetadata.writeToParcel(this, dest, flags);
    }
}
