/*
 * Converts CarSellFeeTier to and from a Parcel as the lower price, the optional upper price and
 * the fee, in that order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCarSellFeeTier {

  static final Parcelable.Creator<CarSellFeeTier> CREATOR =
      new Parcelable.Creator<CarSellFeeTier>() {
        @Override public CarSellFeeTier createFromParcel(Parcel source) {
          double fromPrice = source.readDouble();
          // The upper bound is boxed and nullable, so it goes through the nullable double adapter
          // instead of readDouble, and a null bound survives the round trip.
          Double toPriceExclusive = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
          double fee = source.readDouble();
          return new CarSellFeeTier(
              fromPrice,
              toPriceExclusive,
              fee
          );
        }

        @Override public CarSellFeeTier[] newArray(int size) {
          return new CarSellFeeTier[size];
        }
      };

  /**
   * Must mirror createFromParcel's read order field for field.
   */
  static void writeToParcel(CarSellFeeTier target, Parcel dest, int flags) {
    dest.writeDouble(target.fromPrice);
    Utils.writeNullable(target.toPriceExclusive, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    dest.writeDouble(target.fee);
  }
}
