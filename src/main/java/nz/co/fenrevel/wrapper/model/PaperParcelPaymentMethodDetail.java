/*
 * Converts PaymentMethodDetail to and from a Parcel in the order id, name, defaults-on flag,
 * seller fee percentage, and rebuilds it with a no-argument constructor and setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPaymentMethodDetail {

  static final Parcelable.Creator<PaymentMethodDetail> CREATOR = new Parcelable.Creator<PaymentMethodDetail>() {
    @Override
    public PaymentMethodDetail createFromParcel(android.os.Parcel source) {
      int paymentMethodId;
      String paymentMethodTitle;
      boolean paymentMethodDefaultsOn;
      double sellerFeePercentage;

      paymentMethodId = source.readInt();
      paymentMethodTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The flag comes from defaultsToOn() and is written as 1 or 0; only 1 reads back as true.
      paymentMethodDefaultsOn = source.readInt() == 1;
      // The fee percentage is the last 8 bytes written, so reading it before the flag would
      // misalign every value after the name.
      sellerFeePercentage = source.readDouble();

      PaymentMethodDetail value = new PaymentMethodDetail();
      value.setId(paymentMethodId);
      value.setName(paymentMethodTitle);
      value.setDefaultsToOn(paymentMethodDefaultsOn);
      value.setSellerFeePercentage(sellerFeePercentage);

      return value;
    }

    @Override
    public PaymentMethodDetail[] newArray(int size) {
      return new PaymentMethodDetail[size];
    }
  };

  /**
   * The write order here defines the layout that createFromParcel depends on, so any added field
   * must take the same position on both sides.
   */
  static void writeToParcel(PaymentMethodDetail value, android.os.Parcel dest, int flags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    dest.writeInt(value.defaultsToOn() ? 1 : 0);
    dest.writeDouble(value.getSellerFeePercentage());
  }
}
