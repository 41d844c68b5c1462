/*
 * Moves a SellFee to and from an Android Parcel. writeToParcel writes type, fee and description in
 * that order, and CREATOR reads them back in the same order into a new SellFee. The two sides must
 * therefore change together.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.fees;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSellFee {
  /**
   * Writes the SellFeeType enum into the parcel and reads it back.
   */
  static final TypeAdapter<SellFeeType>
      SELL_FEE_TYPE_ENUM_ADAPTER = new EnumAdapter<>(SellFeeType.class);

  static final Parcelable.Creator<SellFee> CREATOR =
      new Parcelable.Creator<SellFee>() {
        @SuppressWarnings({"all","unchecked","cast","deprecation"})
        public SellFee createFromParcel(Parcel source) {
          SellFeeType type = SELL_FEE_TYPE_ENUM_ADAPTER.readFromParcel(source);
          Double fee = StaticAdapters.DOUBLE_ADAPTER.readFromParcel(source);
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Fields are assigned directly, which relies on SellFee's fields being package-private
          // in this same package.
          SellFee target = new SellFee();
          target.type = type;
          target.fee = fee;
          target.description = description;
          return target;
        }
        public SellFee[] newArray(int size) {
          return new SellFee[size];
        }
      };

  static void writeToParcel(SellFee target, Parcel dest, int flags) {
    SELL_FEE_TYPE_ENUM_ADAPTER.writeToParcel(target.type, dest, flags);
    StaticAdapters.DOUBLE_ADAPTER.writeToParcel(target.fee, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.description, dest, flags);
  }
}
