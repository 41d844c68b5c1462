/*
 * Mutable bean describing a pickup slot, a display name plus the earliest and latest pickup
 * moments, made Parcelable through PaperParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class PickupTime implements Parcelable {

    public static final Creator<PickupTime> CREATOR = PaperParcelPickupTime.CREATOR;

    private String displayName;
    /**
     * Nothing here checks that minimumPickupTime comes before maximumPickupTime, so callers must
     * keep that order if they rely on it.
     */
    private Date minimumPickupTime;
    private Date maximumPickupTime;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the stored Date itself, and Date is mutable, so changing the returned object changes
     * this slot.
     */
    public Date getMaximumPickupTime() {
        return maximumPickupTime;
    }

    public void setMaximumPickupTime(Date maximumPickupTime) {
        this.maximumPickupTime = maximumPickupTime;
    }

    public Date getMinimumPickupTime() {
        return minimumPickupTime;
    }

    public void setMinimumPickupTime(Date minimumPickupTime) {
        this.minimumPickupTime = minimumPickupTime;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPickupTime.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
