/*
 * A mutable id and display name for a pickup region, parcelled by the PaperParcelPickupRegion
 * helper that writeToParcel and CREATOR both use.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A region a courier picks up in.
 */
@PaperParcel
public class PickupRegion implements Parcelable {
    public static final Creator<PickupRegion> CREATOR = PaperParcelPickupRegion.CREATOR;

    /**
     * A long, so ids beyond the int range are kept whole. It is 0 until set.
     */
    private long id;
    private String displayName;

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPickupRegion.writeToParcel(this, dest, flags);
    }
}
