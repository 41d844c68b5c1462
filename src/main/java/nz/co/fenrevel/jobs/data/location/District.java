/*
 * A leaf location item: a `District` belongs to one region, whose id it keeps as its parent id. It
 * never has children. `fromLocality` builds one from a JSON district, with the region id supplied
 * by the caller. It is written to a parcel as id, region id, then name, and the private `Parcel`
 * constructor reads those back in that order.
 */
package nz.co.fenrevel.jobs.data.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import nz.co.fenrevel.jobs.data.BaseSelectableItem;
import nz.co.fenrevel.wrapper.model.JSONThreeTierDistrict;

public class District implements BaseSelectableItem, Parcelable {
    private Integer id;
    private Integer regionId;
    private String name;

    private District() {
    }

    public District(Integer id, Integer regionId, String name) {
        this.id = id;
        this.regionId = regionId;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        District district = (District) o;

        // Only the id decides equality; the region and the name are ignored.
        if (!id.equals(district.id)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public BaseSelectableItem shallowClone(String displayName)
    {
        // Gives a new object with the given name and the same ids, leaving this one unchanged,
        // whereas `setDisplayString` renames in place.
        return new District(id,regionId,displayName);
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // `writeValue` is used so a null `Integer` survives the round trip; a plain `writeInt`
        // could not carry null.
        dest.writeValue(id);
        dest.writeValue(regionId);
        dest.writeString(name);
    }

    private District(Parcel in) {
        id = (Integer)in.readValue(Integer.class.getClassLoader());
        regionId = (Integer)in.readValue(Integer.class.getClassLoader());
        name = in.readString();
    }

    public static final Parcelable.Creator<District> CREATOR = new Parcelable.Creator<District>() {
        @Override
        public District createFromParcel(Parcel source) {
            return new District(source);
        }

        @Override
        public District[] newArray(int size) {
            return new District[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static District fromLocality(JSONThreeTierDistrict district, Integer regionId) {
        return new District(district.getDistrictId(), regionId, district.getName());
    }

    @Override
    public ArrayList<BaseSelectableItem> getChildSelectableItems() {
        return null;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public String getId() {
        // `String.valueOf` on a null `Integer` gives the text "null", not a null reference.
        return String.valueOf(id);
    }

    public String getRegionId() {
        return String.valueOf(regionId);
    }

    @Override
    public String getDisplayString() { return name; }

    public void setDisplayString(String newName) { name = newName; }

    @Override
    public String getParentId() {
        // Same string as `getRegionId`, so it matches `Region.getId` for the region this district
        // was built under.
        return String.valueOf(regionId);
    }

    @Override
    public String toString() {
        return name;
    }
}
