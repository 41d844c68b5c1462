/*
 * Pairs an int id with description text for one dispute reason and passes it between components
 * through PaperParcelDisputeReason.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A reason a member can give for a dispute.
 */
@PaperParcel
public class DisputeReason implements Parcelable {
    public static final Creator<DisputeReason> CREATOR = PaperParcelDisputeReason.CREATOR;

    /**
     * id is a primitive, so a reason built without setId carries 0.
     */
    private int id;
    private String description;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDisputeReason.writeToParcel(this, dest, flags);
    }
}
