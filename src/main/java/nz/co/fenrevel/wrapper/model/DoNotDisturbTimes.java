/*
 * Holds the start and end values of a quiet period as two ints, parcelled through
 * PaperParcelDoNotDisturbTimes.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * The hours in which no push notification is sent.
 */
@PaperParcel
public class DoNotDisturbTimes implements Parcelable {
    public static final Creator<DoNotDisturbTimes> CREATOR = PaperParcelDoNotDisturbTimes.CREATOR;

    /**
     * Both fields default to 0, so a new object has equal start and end. Nothing here checks their
     * order, so end may hold a smaller value than start.
     */
    private int startTime;
    private int endTime;

    public int getStartTime() {
        return startTime;
    }
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
    public int getEndTime() {
        return endTime;
    }
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDoNotDisturbTimes.writeToParcel(this, dest, flags);
    }
}
