/*
 * Parcels a FeeTier as three optional Double values in a fixed order: minimum tier price, fixed
 * fee, percentage fee. Each value is written with writeNullable and the double adapter, and
 * createFromParcel reads them back with readNullable in the same order before setting them on a
 * new FeeTier. Any of the three may be null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFeeTier {

  /**
   * {@link Creator} compliment of {@link FeeTier} class.
   */
  static final Parcelable.Creator<FeeTier> CREATOR = new Parcelable.Creator<FeeTier>() {
    @Override
    public FeeTier createFromParcel(Parcel source) {
      // The fields are boxed Doubles, so each read goes through readNullable to pair with
      // writeNullable; reading a plain double here would shift the two values that follow.
      java.lang.Double minimumTierPrice =
          Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      java.lang.Double fixedFee =
          Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      java.lang.Double percentageFee =
          Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);

      // Setters run only after all three reads, so a failed read leaves no partly filled FeeTier.
      FeeTier result = new FeeTier();
      result.setMinimumTierPrice(minimumTierPrice);
      result.setFixedFee(fixedFee);
      result.setPercentageFee(percentageFee);
      return result;
    }

    @Override
    public FeeTier[] newArray(int size) {
      return new FeeTier[size];
    }
  };

  static void writeToParcel(FeeTier $this$writeToParcel, Parcel dest, int flags) {
    // The write order must stay identical to the read order, because all three values share a type
    // and a swap would go unnoticed.
    Utils.writeNullable($this$writeToParcel.getMinimumTierPrice(), dest, flags,
        StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable($this$writeToParcel.getFixedFee(), dest, flags,
        StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable($this$writeToParcel.getPercentageFee(), dest, flags,
        StaticAdapters.DOUBLE_ADAPTER);
  }
}
