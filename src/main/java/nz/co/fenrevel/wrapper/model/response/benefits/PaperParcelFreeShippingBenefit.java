/*
 * Writes a FreeShippingBenefit to a Parcel as one double, and rebuilds it by reading that double
 * back and passing it to the constructor.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelFreeShippingBenefit {
  static final Parcelable.Creator<FreeShippingBenefit> CREATOR = new Parcelable.Creator<FreeShippingBenefit>() {
    @Override public FreeShippingBenefit createFromParcel(Parcel in) {
      // This must read exactly one double to match writeToParcel, or every later read from the
      // same parcel would shift.
      final double subsidyLimit = in.readDouble();
      return new FreeShippingBenefit(subsidyLimit);
    }

    @Override public FreeShippingBenefit[] newArray(int size) {
      return new FreeShippingBenefit[size];
    }
  };

  static void writeToParcel(FreeShippingBenefit value, Parcel dest, int flags) {
    dest.writeDouble(value.getSubsidyLimit());
  }
}
