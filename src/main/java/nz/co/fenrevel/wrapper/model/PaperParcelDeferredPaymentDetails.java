/*
 * Writes a DeferredPaymentDetails to a Parcel and reads it back through its four-argument
 * constructor. The payment provider goes through an enum adapter, the payment count as a raw int,
 * the interval as a string and the eligibility through a parcelable adapter, in that order both
 * ways.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelDeferredPaymentDetails {

  static final TypeAdapter<PaymentProvider> PAYMENT_PROVIDER_ENUM_ADAPTER = new EnumAdapter<PaymentProvider>(PaymentProvider.class);

  static final TypeAdapter<DeferredPaymentEligibility> DEFERRED_PAYMENT_ELIGIBILITY_PARCELABLE_ADAPTER = new ParcelableAdapter<DeferredPaymentEligibility>(null);

  static final Parcelable.Creator<DeferredPaymentDetails> CREATOR = new Parcelable.Creator<DeferredPaymentDetails>() {
    @Override
    public DeferredPaymentDetails createFromParcel(Parcel source) {
      // Constructor arguments are evaluated left to right, so their order must match the four
      // writes in writeToParcel.
      return new DeferredPaymentDetails(PAYMENT_PROVIDER_ENUM_ADAPTER.readFromParcel(source), source.readInt(),
          StaticAdapters.STRING_ADAPTER.readFromParcel(source), DEFERRED_PAYMENT_ELIGIBILITY_PARCELABLE_ADAPTER.readFromParcel(source)
      );
    }

    @Override
    public DeferredPaymentDetails[] newArray(int size) {
      return new DeferredPaymentDetails[size];
    }
  };

  static void writeToParcel(DeferredPaymentDetails value, Parcel dest, int flags) {
    PAYMENT_PROVIDER_ENUM_ADAPTER.writeToParcel(value.getPaymentProvider(), dest, flags);
    // numberOfPayments is a primitive int, written with no null marker and read back with readInt.
    dest.writeInt(value.getNumberOfPayments());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentInterval(), dest, flags);
    DEFERRED_PAYMENT_ELIGIBILITY_PARCELABLE_ADAPTER.writeToParcel(value.getEligibility(), dest, flags);
  }
}
