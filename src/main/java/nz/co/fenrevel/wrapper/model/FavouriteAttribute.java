/*
 * Holds five strings for one attribute of a favourite search, with plain getters and setters.
 * Parcelable support is handed to the PaperParcel-generated PaperParcelFavouriteAttribute, which
 * both writes the fields in writeToParcel and rebuilds objects through CREATOR.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * One attribute of a saved favourite search, as name, value and their display texts.
 */
@PaperParcel
public class FavouriteAttribute extends RootModel implements Parcelable {
    /**
     * Android looks this field up by the exact name CREATOR when unparcelling. It reuses the
     * generated creator, so reading and writing share one field order.
     */
    public static final Creator<FavouriteAttribute> CREATOR = PaperParcelFavouriteAttribute.CREATOR;

    private String name;
    private String displayName;
    private String value;
    private String searchParameterName;
    private String displayValue;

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
    public String getSearchParameterName() {
        return searchParameterName;
    }
    public void setSearchParameterName(String searchParameterName) {
        this.searchParameterName = searchParameterName;
    }
    public String getDisplayValue() {
        return displayValue;
    }
    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
     * not set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFavouriteAttribute.writeToParcel(this, dest, flags);
    }
}
