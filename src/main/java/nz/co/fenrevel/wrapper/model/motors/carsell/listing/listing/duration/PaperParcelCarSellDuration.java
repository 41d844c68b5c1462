/*
 * Parcel helper for CarSellDuration. writeToParcel writes nothing, and createFromParcel reads
 * nothing and returns a fresh base CarSellDuration each time.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PaperParcel for {@link nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.CarSellDuration}
 */
final class PaperParcelCarSellDuration {

    static final Parcelable.Creator<CarSellDuration> CREATOR = new Parcelable.Creator<CarSellDuration>() {
        @Override
        public CarSellDuration createFromParcel(Parcel in) {
            return new CarSellDuration();
        }

        @Override
        public CarSellDuration[] newArray(int size) {
            return new CarSellDuration[size];
        }
    };

    /**
     * Empty by design of this helper, so createFromParcel must likewise consume nothing to keep
     * the two sides matched.
     */
    static void writeToParcel(CarSellDuration value, Parcel dest, int flags) {
    }
}
