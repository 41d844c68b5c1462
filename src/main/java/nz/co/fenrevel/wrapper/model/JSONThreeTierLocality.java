/*
 * Top level of the locality, district and suburb nesting: a locality with an int id, a name and a
 * list of JSONThreeTierDistrict children, each of which holds its own suburbs. The full
 * constructor sets all fields, while the no-argument one leaves them 0 and null. Access is
 * read-only through getters, and parcelling goes through PaperParcelJSONThreeTierLocality.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class JSONThreeTierLocality implements Parcelable {

    private int localityId;
    private String name;
    private List<JSONThreeTierDistrict> districts;

    public JSONThreeTierLocality(int localityId, String name,
            List<JSONThreeTierDistrict> districts) {
        this.localityId = localityId;
        this.name = name;
        this.districts = districts;
    }

    public JSONThreeTierLocality() {
    }

    public int getLocalityId() {
        return localityId;
    }

    public String getName() {
        return name;
    }

    public List<JSONThreeTierDistrict> getDistricts() {
        // Returns the held list rather than a copy, and it is null after the no-argument
        // constructor.
        return districts;
    }

    public static final Creator<JSONThreeTierLocality> CREATOR =
            PaperParcelJSONThreeTierLocality.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJSONThreeTierLocality.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
