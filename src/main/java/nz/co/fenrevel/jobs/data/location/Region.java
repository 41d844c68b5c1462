/*
 * The top level of a two-level location tree. A `Region` holds its districts in a map keyed by
 * district id and has no parent. `fromLocality` builds a region from a JSON locality, using the
 * locality id both as the region id and as each district's region id, so parent links line up.
 * `writeToParcel` writes id, name, the district count, then each key with its `District`, and the
 * private `Parcel` constructor reads them in that order into a `LinkedHashMap`.
 */
package nz.co.fenrevel.jobs.data.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import nz.co.fenrevel.jobs.data.BaseSelectableItem;
import nz.co.fenrevel.wrapper.model.JSONThreeTierDistrict;
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality;

public class Region implements BaseSelectableItem, Parcelable {
    private Integer id;
    private String name;
    /**
     * Keyed by district id; when this is a `LinkedHashMap`, iteration follows insertion order.
     */
    private Map<Integer, District> districts;


    private Region() {
    }

    public Region(Integer id, String name) {
        this(id, name, new LinkedHashMap<Integer, District>());
    }

    public Region(Integer id, String name, Map<Integer, District> districts) {
        this.id = id;
        this.name = name;
        this.districts = districts;
    }

    public Map<Integer, District> getDistricts() {
        return districts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Region region = (Region) o;

        // Equality rests on the id alone, so districts and name are ignored.
        if (!id.equals(region.id)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }


    public BaseSelectableItem shallowClone(String displayName)
    {
        // The two-argument constructor gives the copy a new empty map, so the copy reports no
        // children.
        return new Region(id, displayName);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        // A null map is written as count 0 and comes back as an empty map.
        if (districts!= null) {
            dest.writeInt(districts.size());
            for (Map.Entry<Integer, District> entry : districts.entrySet()) {
                dest.writeInt(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        } else {
            dest.writeInt(0);
        }
    }

    /**
     * Reads must mirror `writeToParcel`: boxed id, name, count, then int key and `District` pairs.
     */
    private Region(Parcel in) {
        id = (Integer)in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        Map<Integer, District> districts = new LinkedHashMap<>();
        int entryCount = in.readInt();
        for (int index = 0; index < entryCount; index++) {
            int key = in.readInt();
            District value = in.readParcelable(District.class.getClassLoader());
            districts.put(key, value);
        }
        this.districts = districts;
    }

    public static final Parcelable.Creator<Region> CREATOR = new Parcelable.Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static Region fromLocality(JSONThreeTierLocality locality) {
        // This id is also handed to every district, so each `District.getParentId` equals this
        // region's `getId`.
        Integer regionId = locality.getLocalityId();
        Map<Integer, District> districts = new LinkedHashMap<>();
        for (JSONThreeTierDistrict jsonDistrict : locality.getDistricts()) {
            districts.put(jsonDistrict.getDistrictId(), District.fromLocality(jsonDistrict, regionId));
        }
        return new Region(regionId, locality.getName(), districts);
    }

    /**
     * Unboxes the id, so a region with a null id throws `NullPointerException` here; `SearchInfo`
     * calls it to test for region 100.
     */
    public int getIntegerId() { return id; }
    
    @Override
    public String getId() {
        return String.valueOf(id);
    }

    @Override
    public String getDisplayString() { return name; }

    public void setDisplayString(String newName) { name = newName; }

    @Override
    public ArrayList<District> getChildSelectableItems()
    {

        // Returns null rather than an empty list when there are no districts, matching
        // `hasChildren` being false.
        if(districts != null && !districts.isEmpty())
        {

            return new ArrayList<District>(districts.values());
        }
        return null;
    }

    @Override
    public boolean hasChildren() {
        return (districts != null && !districts.isEmpty());
    }

    @Override
    public String getParentId(){
        // A null parent marks the region as a root of the location tree.
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
