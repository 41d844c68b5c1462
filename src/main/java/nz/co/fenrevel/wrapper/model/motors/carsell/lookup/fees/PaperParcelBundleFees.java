/*
 * Converts BundleFees to and from a Parcel by writing its auction tier list and then its
 * classified tier list, each through a nullable wrapper around a list adapter.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelBundleFees {

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFeeTier> CAR_SELL_FEE_TIER_PARCELABLE_ADAPTER = new ParcelableAdapter<CarSellFeeTier>(CarSellFeeTier.CREATOR);
  /**
   * The list adapter wraps an element adapter built on CarSellFeeTier.CREATOR, so each tier is
   * parceled with PaperParcelCarSellFeeTier's own layout.
   */
  static final TypeAdapter<java.util.List<nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFeeTier>> CAR_SELL_FEE_TIER_LIST_ADAPTER = new ListAdapter<CarSellFeeTier>(CAR_SELL_FEE_TIER_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<BundleFees> CREATOR =
      new Parcelable.Creator<BundleFees>() {
        @Override public BundleFees createFromParcel(Parcel source) {
          // readNullable pairs with writeNullable, so a list written as null comes back as null
          // rather than empty; both lists share one adapter, so only read order tells them apart.
          java.util.List<nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFeeTier> forAuction = Utils.readNullable(source, CAR_SELL_FEE_TIER_LIST_ADAPTER);
          java.util.List<nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFeeTier> forClassified = Utils.readNullable(source, CAR_SELL_FEE_TIER_LIST_ADAPTER);
          return new BundleFees(
              forAuction,
              forClassified
          );
        }

        @Override public BundleFees[] newArray(int size) {
          return new BundleFees[size];
        }
      };

  static void writeToParcel(BundleFees target, Parcel dest, int flags) {
    Utils.writeNullable(target.forAuction, dest, flags, CAR_SELL_FEE_TIER_LIST_ADAPTER);
    Utils.writeNullable(target.forClassified, dest, flags, CAR_SELL_FEE_TIER_LIST_ADAPTER);
  }
}
