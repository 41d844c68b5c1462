/*
 * Holds a start and an end Date for one open home, parcelled through the generated
 * PaperParcelListingOpenHome.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.PaperParcel;

/**
 * An open home time of a listing.
 */
@PaperParcel
public class ListingOpenHome implements Parcelable {
    public static final Creator<ListingOpenHome> CREATOR = PaperParcelListingOpenHome.CREATOR;

    /**
     * Either Date may be null, and nothing here checks that start comes before end. The getters
     * return the same mutable Date objects.
     */
    private Date start;
    private Date end;

    public Date getStart() {
        return start;
    }
    public void setStart(Date start) {
        this.start = start;
    }
    public Date getEnd() {
        return end;
    }
    public void setEnd(Date end) {
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingOpenHome.writeToParcel(this, dest, flags);
    }
}
