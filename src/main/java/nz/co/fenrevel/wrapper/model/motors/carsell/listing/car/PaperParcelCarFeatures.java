/*
 * Parcels the ten CarFeatures flags as ten ints, writing 1 for true and 0 for false. A CarFeatures
 * is rebuilt by reading the ints back in the same order and passing them to its constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelCarFeatures {
  static final Parcelable.Creator<CarFeatures> CREATOR = new Parcelable.Creator<CarFeatures>() {
    @Override
    public CarFeatures createFromParcel(Parcel source) {
      // Only an exact 1 reads as true; 0 or any other int, such as 2, reads as false.
      boolean absBrakes = source.readInt() == 1;
      boolean airConditioning = source.readInt() == 1;
      boolean alarm = source.readInt() == 1;
      boolean alloyWheels = source.readInt() == 1;
      boolean centralLocking = source.readInt() == 1;
      boolean driverAirbag = source.readInt() == 1;
      boolean passengerAirbag = source.readInt() == 1;
      boolean powerSteering = source.readInt() == 1;
      boolean sunroof = source.readInt() == 1;
      boolean towbar = source.readInt() == 1;
      // The constructor takes ten positional booleans, so swapping two, such as sunroof and
      // towbar, would still compile and would silently exchange those features.
      return new CarFeatures(absBrakes, airConditioning, alarm, alloyWheels, centralLocking, driverAirbag, passengerAirbag, powerSteering, sunroof, towbar);
    }

    @Override
    public CarFeatures[] newArray(int size) {
      return new CarFeatures[size];
    }
  };

  /**
   * The write order must match the reads in createFromParcel, and the fields are read directly
   * through package access.
   */
  static final void writeToParcel(CarFeatures value, Parcel dest, int flags) {
    dest.writeInt(value.absBrakes ? 1 : 0);
    dest.writeInt(value.airConditioning ? 1 : 0);
    dest.writeInt(value.alarm ? 1 : 0);
    dest.writeInt(value.alloyWheels ? 1 : 0);
    dest.writeInt(value.centralLocking ? 1 : 0);
    dest.writeInt(value.driverAirbag ? 1 : 0);
    dest.writeInt(value.passengerAirbag ? 1 : 0);
    dest.writeInt(value.powerSteering ? 1 : 0);
    dest.writeInt(value.sunroof ? 1 : 0);
    dest.writeInt(value.towbar ? 1 : 0);
  }
}
