/*
 * Holds a plate string and a flag for hiding it from public view. Equality and hashing use both
 * values. Parcelling is handed to PaperParcelCarNumberPlate, whose write order and CREATOR read
 * order must stay in step.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrapper around a number plate and whether or not it should be publicly shown.
 */
public final class CarNumberPlate implements Parcelable {

    /**
     * The no-argument constructor leaves numberPlate null and hidden false.
     */
    public CarNumberPlate() {
    }

    public CarNumberPlate(String numberPlate, boolean hidden) {
        this.numberPlate = numberPlate;
        this.hidden = hidden;
    }

    /**
     * These fields are package-private so the parcel helper in the same package can read them
     * directly.
     */
    String numberPlate;
    boolean hidden;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CarNumberPlate)) return false;
        CarNumberPlate car = (CarNumberPlate) other;
        return (numberPlate != null ? numberPlate.equals(car.numberPlate) : car.numberPlate == null)
                && hidden == car.hidden;
    }

    @Override
    public int hashCode() {
        // Folds the plate hash and then hidden into a base of 0 with multiplier 37; for example, a
        // null plate with hidden true gives 37 * (37 * 0 + 0) + 1 = 1.
        int result = 0;
        result = 37 * result + (numberPlate != null ? numberPlate.hashCode() : 0);
        result = 37 * result + (hidden ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarNumberPlate.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarNumberPlate> CREATOR = PaperParcelCarNumberPlate.CREATOR;
}
