/*
 * Serialises a SecondHandSellingBenefit as three ints in a fixed order: the unlimited flag, the
 * quota, then the remaining quota. It reads them back in that same order to call the constructor.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelSecondHandSellingBenefit {
  static final Parcelable.Creator<SecondHandSellingBenefit> CREATOR = new Parcelable.Creator<SecondHandSellingBenefit>() {
    @Override public SecondHandSellingBenefit createFromParcel(Parcel in) {
      // The flag is stored as 1 or 0, and only 1 reads back as true. For example, false, 5, 2 is
      // written as the ints 0, 5, 2.
      final boolean unlimited = in.readInt() == 1;
      final int quota = in.readInt();
      final int quotaRemaining = in.readInt();
      return new SecondHandSellingBenefit(unlimited, quota, quotaRemaining);
    }

    @Override public SecondHandSellingBenefit[] newArray(int size) {
      return new SecondHandSellingBenefit[size];
    }
  };

  static void writeToParcel(SecondHandSellingBenefit value, Parcel dest, int flags) {
    dest.writeInt(value.isUnlimited() ? 1 : 0);
    dest.writeInt(value.getQuota());
    dest.writeInt(value.getQuotaRemaining());
  }
}
