/*
 * Flattens a RefundDetails into a Parcel and rebuilds it. writeToParcel writes the amount and then
 * the destination, and CREATOR reads the same two values and passes them to the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * The amount as a primitive double, then the destination string, in constructor order.
 */
final class PaperParcelRefundDetails {
  static final Parcelable.Creator<RefundDetails> CREATOR = new Parcelable.Creator<RefundDetails>() {
    @Override
    public RefundDetails createFromParcel(Parcel source) {
      // The double is read first because writeToParcel writes it first; reading the string first
      // would misread the bytes.
      double amount = source.readDouble();
      String destination = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new RefundDetails(amount, destination);
    }

    @Override
    public RefundDetails[] newArray(int size) {
      return new RefundDetails[size];
    }
  };

  static void writeToParcel(RefundDetails value, Parcel dest, int flags) {
    dest.writeDouble(value.getAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDestination(), dest, flags);
  }
}
