/*
 * Serves as the common base of listing durations, with parceling delegated to
 * PaperParcelCarSellDuration. Every instance compares equal to any other CarSellDuration and
 * returns the same hash code.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base type for different durations
 */
public class CarSellDuration implements Parcelable {

    @SuppressWarnings("hiding")
    public static final Creator<CarSellDuration> CREATOR = PaperParcelCarSellDuration.CREATOR;

    @Override
    public boolean equals(Object o) {
        return  o instanceof CarSellDuration;
    }

    @Override
    public int hashCode() {
        // Hashes the base class name rather than getClass(), so subclasses calling super get this
        // same starting value.
        return CarSellDuration.class.getName().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellDuration.writeToParcel(this, dest, flags);
    }
}
