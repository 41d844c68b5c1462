/*
 * Parcels a NoCheck as a single string, its URL, and rebuilds it by reading that one string into a
 * fresh instance.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelNoCheck {


    static void writeToParcel(NoCheck value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMotorWebUrl(), dest, flags);
    }

    static final Parcelable.Creator<NoCheck> CREATOR = new Parcelable.Creator<NoCheck>() {
        @Override
        public NoCheck createFromParcel(Parcel parcel) {
            // Must mirror writeToParcel exactly; a field added to NoCheck needs both a write and a
            // matching read here.
            String motorWebUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            NoCheck _result = new NoCheck();
            _result.setMotorWebUrl(motorWebUrl);
            return _result;
        }

        @Override
        public NoCheck[] newArray(int size) {
            return new NoCheck[size];
        }
    };
}
