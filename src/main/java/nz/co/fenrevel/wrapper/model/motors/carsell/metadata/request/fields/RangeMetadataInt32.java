/*
 * Adds int min, max and exception values to MetadataBase and parcels them through
 * PaperParcelRangeMetadataInt32.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

public final class RangeMetadataInt32 extends MetadataBase implements Parcelable {
    /**
     * Hides MetadataBase.CREATOR, so reading through this class yields a RangeMetadataInt32 rather
     * than a plain base object.
     */
    public static final Creator<RangeMetadataInt32> CREATOR = PaperParcelRangeMetadataInt32.CREATOR;

    int min;
    int max;
    int exception;

    public RangeMetadataInt32() {}
    /**
     * Leaves the inherited fields at their defaults; the parcel creator fills them afterwards.
     */
    public RangeMetadataInt32(int min, int max, int exception) {
        this.min = min;
        this.max = max;
        this.exception = exception;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RangeMetadataInt32)) return false;
        RangeMetadataInt32 other = (RangeMetadataInt32) obj;
        return this.min == other.min
                && this.max == other.max
                && this.exception == other.exception;
    }

    @Override public int hashCode() {
        // Starts from the base hash and then adds each int after scaling by 37; overflow wraps, as
        // Java int arithmetic does.
        int result = super.hashCode();
        result = result * 37 + this.min;
        result = result * 37 + this.max;
        result = result * 37 + this.exception;
        return result;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRangeMetadataInt32.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
