/*
 * A mutable heading and text for a store page, parcelled by the PaperParcelStorePage helper
 * through writeToParcel and CREATOR.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A page of a store.
 */
@PaperParcel
public class StorePage implements Parcelable {
    public static final Creator<StorePage> CREATOR = PaperParcelStorePage.CREATOR;

    /**
     * Both strings start as null, and the setters accept null without any check.
     */
    private String heading;
    private String text;

    public String getHeading() {
        return heading;
    }
    public void setHeading(String heading) {
        this.heading = heading;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelStorePage.writeToParcel(this, dest, flags);
    }
}
