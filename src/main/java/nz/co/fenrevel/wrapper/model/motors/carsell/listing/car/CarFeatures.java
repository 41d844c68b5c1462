/*
 * Holds ten boolean car features, such as ABS brakes, air conditioning and a towbar. They can all
 * be set at once through the constructor, are compared and hashed field by field, and are
 * parcelled through PaperParcelCarFeatures.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

public final class CarFeatures implements Parcelable {

    boolean absBrakes;
    boolean airConditioning;
    boolean alarm;
    boolean alloyWheels;
    boolean centralLocking;
    boolean driverAirbag;
    boolean passengerAirbag;
    boolean powerSteering;
    boolean sunroof;
    boolean towbar;

    /**
     * All features default to false.
     */
    public CarFeatures() {

    }

    /**
     * Parameters follow the field order; with ten booleans in a row, a swapped pair still
     * compiles, so callers must keep the order exactly.
     */
    public CarFeatures(
            boolean absBrakes, boolean airConditioning, boolean alarm, boolean alloyWheels,
            boolean centralLocking, boolean driverAirbag, boolean passengerAirbag,
            boolean powerSteering, boolean sunroof, boolean towbar) {
        this.absBrakes = absBrakes;
        this.airConditioning = airConditioning;
        this.alarm = alarm;
        this.alloyWheels = alloyWheels;
        this.centralLocking = centralLocking;
        this.driverAirbag = driverAirbag;
        this.passengerAirbag = passengerAirbag;
        this.powerSteering = powerSteering;
        this.sunroof = sunroof;
        this.towbar = towbar;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarFeatures)) {
            return false;
        }

        CarFeatures carFeatures = (CarFeatures) o;
        // Primitive booleans are compared with ==, so no null handling is needed.
        return absBrakes == carFeatures.absBrakes &&
                airConditioning == carFeatures.airConditioning &&
                alarm == carFeatures.alarm &&
                alloyWheels == carFeatures.alloyWheels &&
                centralLocking == carFeatures.centralLocking &&
                driverAirbag == carFeatures.driverAirbag &&
                passengerAirbag == carFeatures.passengerAirbag &&
                powerSteering == carFeatures.powerSteering &&
                sunroof == carFeatures.sunroof &&
                towbar == carFeatures.towbar;
    }

    @Override
    public int hashCode() {
        // Starts from 0 rather than 17, so an object with every feature false hashes to 0. A true
        // field adds 1 before any later multiplications: only towbar true gives 1, only sunroof
        // true gives 37, and only powerSteering true gives 37*37 = 1369.
        int result = 0;
        result = 37 * result + (absBrakes ? 1 : 0);
        result = 37 * result + (airConditioning ? 1 : 0);
        result = 37 * result + (alarm ? 1 : 0);
        result = 37 * result + (alloyWheels ? 1 : 0);
        result = 37 * result + (centralLocking ? 1 : 0);
        result = 37 * result + (driverAirbag ? 1 : 0);
        result = 37 * result + (passengerAirbag ? 1 : 0);
        result = 37 * result + (powerSteering ? 1 : 0);
        result = 37 * result + (sunroof ? 1 : 0);
        result = 37 * result + (towbar ? 1 : 0);
        return result;
    }

    /**
     * Reading from a parcel is delegated to PaperParcelCarFeatures, the same class writeToParcel
     * uses.
     */
    public static final Creator<CarFeatures> CREATOR = PaperParcelCarFeatures.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarFeatures.writeToParcel(this, dest, flags);
    }
}
