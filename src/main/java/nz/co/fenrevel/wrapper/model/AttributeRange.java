/*
 * Holds the lower and upper bounds of an attribute's range as strings, in package-private fields
 * that only code in this package can read. Parcel writing and the CREATOR delegate to
 * PaperParcelAttributeRange.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AttributeRange implements Parcelable {

    String lower;
    String upper;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAttributeRange.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AttributeRange> CREATOR = PaperParcelAttributeRange.CREATOR;
}
