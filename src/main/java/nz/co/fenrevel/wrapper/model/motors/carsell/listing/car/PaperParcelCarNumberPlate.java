/*
 * Parcels a CarNumberPlate as its plate string followed by an int for hidden. One is rebuilt by
 * reading those two values back in that order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCarNumberPlate {
  static final Parcelable.Creator<CarNumberPlate> CREATOR = new Parcelable.Creator<CarNumberPlate>() {
    @Override
    public CarNumberPlate createFromParcel(Parcel source) {
      String numberPlate = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Any int other than 1 gives hidden false.
      boolean hidden = source.readInt() == 1;
      return new CarNumberPlate(numberPlate, hidden);
    }

    @Override
    public CarNumberPlate[] newArray(int size) {
      return new CarNumberPlate[size];
    }
  };

  static final void writeToParcel(CarNumberPlate value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.numberPlate, dest, flags);
    dest.writeInt(value.hidden ? 1 : 0);
  }
}
