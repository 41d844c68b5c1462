/*
 * Lowest level of the locality, district and suburb nesting: a suburb with an int id, a name and
 * an int array called adjacentSuburbs. Either constructor builds it, getters give read access, and
 * parcelling goes through PaperParcelJSONThreeTierSuburb.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class JSONThreeTierSuburb implements Parcelable {

    private int suburbId;
    private String name;
    private int[] adjacentSuburbs;

    public JSONThreeTierSuburb(int suburbId, String name,
            int[] adjacentSuburbs) {
        this.suburbId = suburbId;
        this.name = name;
        this.adjacentSuburbs = adjacentSuburbs;
    }

    public JSONThreeTierSuburb() {
    }

    public int[] getAdjacentSuburbs() {
        // Returns the array this object holds, not a copy, so writing to its elements changes the
        // suburb. It is null after the no-argument constructor.
        return adjacentSuburbs;
    }

    public String getName() {
        return name;
    }

    public int getSuburbId() {
        return suburbId;
    }

    public static final Creator<JSONThreeTierSuburb> CREATOR =
            PaperParcelJSONThreeTierSuburb.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJSONThreeTierSuburb.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
