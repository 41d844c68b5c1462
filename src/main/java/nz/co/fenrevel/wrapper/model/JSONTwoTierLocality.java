/*
 * Holds one top-tier locality: its id, its name and the districts beneath it, exposed through
 * getters only. Both writeToParcel and CREATOR delegate to PaperParcelJSONTwoTierLocality, so the
 * parcel layout is defined in that helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

/**
 * Top tier of a two-tier locality list, holding districts.
 */
@PaperParcel
public class JSONTwoTierLocality implements Parcelable {

    private int localityId;
    private String name;
    private List<JSONTwoTierDistrict> districts;

    public JSONTwoTierLocality(int localityId, String name,
            List<JSONTwoTierDistrict> districts) {
        this.localityId = localityId;
        this.name = name;
        this.districts = districts;
    }

    /**
     * Leaves localityId at 0 and name and districts null, and this class has no setters to fill
     * them in later.
     */
    public JSONTwoTierLocality() {
    }

    public int getLocalityId() {
        return localityId;
    }

    public String getName() {
        return name;
    }

    public List<JSONTwoTierDistrict> getDistricts() {
        return districts;
    }

    public static final Creator<JSONTwoTierLocality> CREATOR =
            PaperParcelJSONTwoTierLocality.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJSONTwoTierLocality.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
