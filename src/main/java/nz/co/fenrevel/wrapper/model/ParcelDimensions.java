/*
 * Holds four int measurements of a parcel in mutable fields. It is made Parcelable by handing both
 * directions to the PaperParcelParcelDimensions helper: writeToParcel calls the helper's static
 * writer, and CREATOR is the helper's creator.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * The dimensions and weight of a parcel.
 */
@PaperParcel
public class ParcelDimensions implements Parcelable {
    /**
     * Android finds this public static CREATOR by name when unparcelling. It must be the helper's
     * creator so that reads match the helper's writes.
     */
    public static final Creator<ParcelDimensions> CREATOR = PaperParcelParcelDimensions.CREATOR;

    /**
     * Plain ints with no unit or range checks. All four are 0 until set.
     */
    private int length;
    private int width;
    private int height;
    private int weight;

    public int getLength() {
        return length;
    }
    public void setLength(int length) {
        this.length = length;
    }
    public int getWidth() {
        return width;
    }
    public void setWidth(int width) {
        this.width = width;
    }
    public int getHeight() {
        return height;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public int getWeight() {
        return weight;
    }
    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelParcelDimensions.writeToParcel(this, dest, flags);
    }
}
