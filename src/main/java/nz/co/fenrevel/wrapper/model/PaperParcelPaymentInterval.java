/*
 * Converts PaymentInterval to and from a Parcel as a description string followed by two ints,
 * interval type then intervals per payment, and rebuilds it through its three-argument
 * constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPaymentInterval {

  static final Parcelable.Creator<PaymentInterval> CREATOR = new Parcelable.Creator<PaymentInterval>() {
    @Override
    public PaymentInterval createFromParcel(android.os.Parcel source) {
      String description;
      int intervalType;
      int intervalsPerPayment;
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The two ints carry no labels, so the reads must keep the write order: type 2 and count 4
      // written in that order read back as 2 and 4, but swapped reads would give type 4.
      intervalType = source.readInt();
      intervalsPerPayment = source.readInt();
      return new PaymentInterval(description, intervalType, intervalsPerPayment);
    }

    @Override
    public PaymentInterval[] newArray(int size) {
      return new PaymentInterval[size];
    }
  };

  static void writeToParcel(PaymentInterval value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getIntervalType());
    dest.writeInt(value.getIntervalsPerPayment());
  }
}
