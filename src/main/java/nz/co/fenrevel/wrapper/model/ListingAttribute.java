/*
 * Keeps five strings for one listing attribute, with plain accessors and Parcelable support from
 * the generated PaperParcelListingAttribute.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * One attribute of a listing: name, display name, value, unit and encoded value.
 */
@PaperParcel
public class ListingAttribute implements Parcelable {
    /**
     * Must stay public, static, final and named CREATOR for Android to unparcel the class.
     */
    public static final Creator<ListingAttribute> CREATOR = PaperParcelListingAttribute.CREATOR;

    private String name;
    private String displayName;
    /**
     * value, unit and encodedValue are stored separately. Nothing here joins value and unit or
     * keeps encodedValue in step with value.
     */
    private String value;
    private String unit;
    private String encodedValue;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public String getUnit() {
        return unit;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }
    public String getEncodedValue() {
        return encodedValue;
    }
    public void setEncodedValue(String encodedValue) {
        this.encodedValue = encodedValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeToParcel and CREATOR both come from one generated class, so their field orders match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingAttribute.writeToParcel(this, dest, flags);
    }
}
