/*
 * Pairs a complaint subject's String id with its description text and passes them between
 * components as a Parcelable through PaperParcelComplaintSubject. It also extends RootModel, so
 * instances carry whatever that base class holds.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A subject a member can pick when reporting a listing.
 */
@PaperParcel
public class ComplaintSubject extends RootModel implements Parcelable {
    public static final Creator<ComplaintSubject> CREATOR = PaperParcelComplaintSubject.CREATOR;

    /**
     * subjectId is a String, so any id form arrives unchanged and is compared as text rather than
     * as a number.
     */
    private String subjectId;
    private String description;

    public String getSubjectId() {
        return subjectId;
    }
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelComplaintSubject.writeToParcel(this, dest, flags);
    }
}
