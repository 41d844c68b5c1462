/*
 * Carries a display name, a date and a list of pickup times. It delegates parcelling to
 * PaperParcelPickupDate in both directions, through writeToParcel and CREATOR.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.PaperParcel;

/**
 * A date a courier can pick up on, with its times.
 */
@PaperParcel
public class PickupDate implements Parcelable {
    public static final Creator<PickupDate> CREATOR = PaperParcelPickupDate.CREATOR;

    private String displayName;
    private Date date;
    /**
     * The setter stores the caller's list itself, with no copy, so later changes the caller makes
     * to that list show up here.
     */
    private List<PickupTime> pickupTimes;

    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public Date getDate() {
        return date;
    }
    public void setDate(Date date) {
        this.date = date;
    }
    public List<PickupTime> getPickupTimes() {
        return pickupTimes;
    }
    public void setPickupTimes(List<PickupTime> pickupTimes) {
        this.pickupTimes = pickupTimes;
    }

    /**
     * Returns 0, meaning no special objects such as file descriptors are flagged in the parcelled
     * content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPickupDate.writeToParcel(this, dest, flags);
    }
}
