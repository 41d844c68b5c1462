/*
 * Converts a CarSellSubtitle to and from a Parcel as a single string through the library string
 * adapter; the creator passes the value it reads straight to the one-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCarSellSubtitle {

    static final Parcelable.Creator<CarSellSubtitle> CREATOR = new Parcelable.Creator<CarSellSubtitle>() {
        @Override
        public CarSellSubtitle createFromParcel(Parcel source) {
            String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            return new CarSellSubtitle(text);
        }

        @Override
        public CarSellSubtitle[] newArray(int size) {
            // Supplies a typed array of the requested size when the platform reads several
            // subtitles.
            return new CarSellSubtitle[size];
        }
    };

    static void writeToParcel(CarSellSubtitle value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.text, dest, flags);
    }
}
