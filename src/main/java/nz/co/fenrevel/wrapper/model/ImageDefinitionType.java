/*
 * Holds five separate strings, one under each of the names dpi, hdpi, xhdpi, xxhdpi and xxxhdpi.
 * It has plain accessors and gets Parcelable support from the generated
 * PaperParcelImageDefinitionType.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * An image of a sponsor, with its size.
 */
@PaperParcel
public class ImageDefinitionType implements Parcelable {
    public static final Creator<ImageDefinitionType> CREATOR = PaperParcelImageDefinitionType.CREATOR;

    /**
     * Each of the five fields is set on its own and may be null. No method here picks one of them
     * or falls back to another when one is null.
     */
    private String dpi;
    private String hdpi;
    private String xhdpi;
    private String xxhdpi;
    private String xxxhdpi;

    public String getDpi() {
        return dpi;
    }
    public void setDpi(String dpi) {
        this.dpi = dpi;
    }
    public String getHdpi() {
        return hdpi;
    }
    public void setHdpi(String hdpi) {
        this.hdpi = hdpi;
    }
    public String getXhdpi() {
        return xhdpi;
    }
    public void setXhdpi(String xhdpi) {
        this.xhdpi = xhdpi;
    }
    public String getXxhdpi() {
        return xxhdpi;
    }
    public void setXxhdpi(String xxhdpi) {
        this.xxhdpi = xxhdpi;
    }
    public String getXxxhdpi() {
        return xxxhdpi;
    }
    public void setXxxhdpi(String xxxhdpi) {
        this.xxxhdpi = xxxhdpi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelImageDefinitionType.writeToParcel(this, dest, flags);
    }
}
