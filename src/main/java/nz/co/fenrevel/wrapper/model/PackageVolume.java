/*
 * A package volume range, held as a unit string plus min and max doubles, with plain accessors and
 * with parcelling delegated to PaperParcelPackageVolume.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A volume range a package may take, with its unit.
 */
@PaperParcel
public class PackageVolume implements Parcelable {
    public static final Creator<PackageVolume> CREATOR = PaperParcelPackageVolume.CREATOR;

    private String unit;
    /**
     * The setters store each bound as given, without comparing it to the other; an unset bound
     * reads as 0.0.
     */
    private double min;
    private double max;

    public String getUnit() {
        return unit;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }
    public double getMin() {
        return min;
    }
    public void setMin(double min) {
        this.min = min;
    }
    public double getMax() {
        return max;
    }
    public void setMax(double max) {
        this.max = max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPackageVolume.writeToParcel(this, dest, flags);
    }
}
