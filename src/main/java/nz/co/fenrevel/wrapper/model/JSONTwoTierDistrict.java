/*
 * A flat district record with an int id and a name but no child list, unlike
 * JSONThreeTierDistrict. It is built by either constructor, read through getters only, and
 * parcelled through PaperParcelJSONTwoTierDistrict.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class JSONTwoTierDistrict implements Parcelable {
    private int districtId;
    private String name;

    public JSONTwoTierDistrict(int districtId, String name) {
        this.districtId = districtId;
        this.name = name;
    }

    /**
     * Leaves districtId at 0 and name null.
     */
    public JSONTwoTierDistrict(){}

    public int getDistrictId() {
        return districtId;
    }

    public String getName() {
        return name;
    }

    public static final Creator<JSONTwoTierDistrict> CREATOR =
            PaperParcelJSONTwoTierDistrict.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJSONTwoTierDistrict.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel carries no file descriptors.
        return 0;
    }
}
