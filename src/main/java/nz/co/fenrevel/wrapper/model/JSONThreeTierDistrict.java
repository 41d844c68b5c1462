/*
 * One middle level of a locality, district and suburb nesting: a district with an int id, a name
 * and a list of JSONThreeTierSuburb children, held in turn by JSONThreeTierLocality. One
 * constructor sets all three fields, while the no-argument one leaves them 0 and null. There are
 * no setters, and parcelling goes through PaperParcelJSONThreeTierDistrict.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class JSONThreeTierDistrict implements Parcelable {

    private int districtId;
    private String name;
    private List<JSONThreeTierSuburb> suburbs;

    public JSONThreeTierDistrict(int districtId, String name,
            List<JSONThreeTierSuburb> suburbs) {
        this.districtId = districtId;
        this.name = name;
        this.suburbs = suburbs;
    }

    public JSONThreeTierDistrict() {
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getName() {
        return name;
    }

    public List<JSONThreeTierSuburb> getSuburbs() {
        // Returns the stored list itself, so changes made through the returned reference show up
        // in this district.
        return suburbs;
    }

    public static final Creator<JSONThreeTierDistrict> CREATOR =
            PaperParcelJSONThreeTierDistrict.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJSONThreeTierDistrict.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
