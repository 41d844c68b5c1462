/*
 * Holds one colour as separate red, green and blue components plus an alpha, and parcels them
 * through PaperParcelColourType.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A named colour of a sponsor's artwork.
 */
@PaperParcel
public class ColourType implements Parcelable {
    public static final Creator<ColourType> CREATOR = PaperParcelColourType.CREATOR;

    /**
     * All four components are boxed, so each can be null, which is distinct from 0. Nothing here
     * checks ranges, and alpha is a Float while the other three are Integer.
     */
    private Integer red;
    private Integer green;
    private Integer blue;
    private Float alpha;

    public Integer getRed() {
        return red;
    }
    public void setRed(Integer red) {
        this.red = red;
    }
    public Integer getGreen() {
        return green;
    }
    public void setGreen(Integer green) {
        this.green = green;
    }
    public Integer getBlue() {
        return blue;
    }
    public void setBlue(Integer blue) {
        this.blue = blue;
    }
    public Float getAlpha() {
        return alpha;
    }
    public void setAlpha(Float alpha) {
        this.alpha = alpha;
    }

    /**
     * 0 declares that no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelColourType.writeToParcel(this, dest, flags);
    }
}
