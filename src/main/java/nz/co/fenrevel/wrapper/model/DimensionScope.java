/*
 * Holds the allowed range for one parcel dimension as a unit string and long min and max values,
 * and parcels them through PaperParcelDimensionScope.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A range a parcel dimension may take, with its unit.
 */
@PaperParcel
public class DimensionScope implements Parcelable {
    public static final Creator<DimensionScope> CREATOR = PaperParcelDimensionScope.CREATOR;

    private String unit;
    /**
     * min and max default to 0, and nothing here keeps min at or below max. The unit is a separate
     * String, so comparing a value against the range means matching its unit first.
     */
    private long min;
    private long max;

    public String getUnit() {
        return unit;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }
    public long getMin() {
        return min;
    }
    public void setMin(long min) {
        this.min = min;
    }
    public long getMax() {
        return max;
    }
    public void setMax(long max) {
        this.max = max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDimensionScope.writeToParcel(this, dest, flags);
    }
}
