/*
 * Parcels DeferredPaymentEligibility as two nullable doubles, the minimum transaction value
 * followed by the maximum. Each is written with writeNullable and read back with readNullable in
 * the same order, and the reader passes both straight to the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDeferredPaymentEligibility {

  static final Parcelable.Creator<DeferredPaymentEligibility> CREATOR = new Parcelable.Creator<DeferredPaymentEligibility>() {
    @Override
    public DeferredPaymentEligibility createFromParcel(Parcel source) {
      return new DeferredPaymentEligibility(Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER),
          Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER)
      );
    }

    @Override
    public DeferredPaymentEligibility[] newArray(int size) {
      return new DeferredPaymentEligibility[size];
    }
  };

  static void writeToParcel(DeferredPaymentEligibility value, Parcel dest, int flags) {
    // The minimum goes first. Swapping these two lines without also swapping the constructor
    // arguments would exchange the two limits.
    Utils.writeNullable(value.getMinimumTransactionValue(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMaximumTransactionValue(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
