/*
 * Parcelable name/value pair for one error detail. Parceling is delegated to PaperParcelErrorData,
 * which writes and reads the two strings.
 */
package nz.co.fenrevel.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorData implements Parcelable {

    String name;
    String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelErrorData.writeToParcel(this, dest, flags);
    }

    public static final Creator<ErrorData> CREATOR = PaperParcelErrorData.CREATOR;
}
