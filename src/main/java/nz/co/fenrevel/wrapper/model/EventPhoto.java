/*
 * Links a photo URL with an Action, both nullable, and passes the pair between components through
 * PaperParcelEventPhoto.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A photo shown with an activity feed event.
 */
@PaperParcel
public class EventPhoto implements Parcelable {
    public static final Creator<EventPhoto> CREATOR = PaperParcelEventPhoto.CREATOR;

    /**
     * photoUrl is a plain String with no URL parsing or checks here, and it is null until set.
     */
    private String photoUrl;
    private Action action;

    public String getPhotoUrl() {
        return photoUrl;
    }
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
    public Action getAction() {
        return action;
    }
    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelEventPhoto.writeToParcel(this, dest, flags);
    }
}
