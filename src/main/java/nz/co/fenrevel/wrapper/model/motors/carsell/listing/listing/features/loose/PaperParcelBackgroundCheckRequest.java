/*
 * Converts a BackgroundCheckRequest to and from a Parcel as a string followed by two ints; the
 * creator reads the values in the order the writer emits them, and reordering either side would
 * shift every later field.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelBackgroundCheckRequest {

    static final Parcelable.Creator<BackgroundCheckRequest> CREATOR = new Parcelable.Creator<BackgroundCheckRequest>() {
        @Override
        public BackgroundCheckRequest createFromParcel(Parcel source) {
            String numberPlate = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Only 1 reads as true; the writer emits 1 or 0, so any other value would read as
            // false.
            boolean hidden = source.readInt() == 1;
            boolean forceUpdate = source.readInt() == 1;
            return new BackgroundCheckRequest(numberPlate, hidden, forceUpdate);
        }

        @Override
        public BackgroundCheckRequest[] newArray(int size) {
            return new BackgroundCheckRequest[size];
        }
    };

    static void writeToParcel(BackgroundCheckRequest value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.numberPlate, dest, flags);
        dest.writeInt(value.hidden ? 1 : 0);
        dest.writeInt(value.forceUpdate ? 1 : 0);
    }
}
