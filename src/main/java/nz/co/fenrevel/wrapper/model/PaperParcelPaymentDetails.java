/*
 * Converts PaymentDetails to and from a Parcel and rebuilds it through its five-argument
 * constructor rather than setters. writeToParcel writes the pending flag, an int, two doubles and
 * a nullable list of RefundDetails, and createFromParcel reads them back in that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPaymentDetails {

  static final TypeAdapter<RefundDetails> REFUND_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<RefundDetails>(null);

  static final TypeAdapter<List<RefundDetails>> REFUND_DETAILS_LIST_ADAPTER = new ListAdapter<RefundDetails>(PaperParcelPaymentDetails.REFUND_DETAILS_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PaymentDetails> CREATOR = new Parcelable.Creator<PaymentDetails>() {
    @Override
    public PaymentDetails createFromParcel(android.os.Parcel source) {
      boolean paymentPending;
      int paymentMethod;
      double paymentAmount;
      double paymentFee;
      List<RefundDetails> refundDetailsCollection;
      paymentPending = source.readInt() == 1;
      // This is the int that writeToParcel takes from getPaymentType, and it is passed as the
      // constructor's second argument.
      paymentMethod = source.readInt();
      paymentAmount = source.readDouble();
      paymentFee = source.readDouble();
      // Read through the nullable wrapper so that a missing refund list comes back as null,
      // matching the presence marker written by writeNullable.
      refundDetailsCollection = Utils.readNullable(source, REFUND_DETAILS_LIST_ADAPTER);
      // Argument order must match the constructor's parameter order; the two doubles sit side by
      // side and would swap silently if reordered.
      return new PaymentDetails(paymentPending, paymentMethod, paymentAmount, paymentFee, refundDetailsCollection);
    }

    @Override
    public PaymentDetails[] newArray(int size) {
      return new PaymentDetails[size];
    }
  };

  static void writeToParcel(PaymentDetails value, android.os.Parcel dest, int flags) {
    dest.writeInt(value.isPaymentPending() ? 1 : 0);
    dest.writeInt(value.getPaymentType());
    dest.writeDouble(value.getPaymentAmount());
    dest.writeDouble(value.getPaymentMethodFee());
    Utils.writeNullable(value.getRefundCollection(), dest, flags, REFUND_DETAILS_LIST_ADAPTER);
  }
}
