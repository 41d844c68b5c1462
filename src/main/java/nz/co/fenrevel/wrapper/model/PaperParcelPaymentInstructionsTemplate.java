/*
 * Converts PaymentInstructionsTemplate to and from a Parcel as a template string followed by a
 * copy-seller flag, and rebuilds it through its two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPaymentInstructionsTemplate {

  static final Parcelable.Creator<PaymentInstructionsTemplate> CREATOR = new Parcelable.Creator<PaymentInstructionsTemplate>() {
    @Override
    public PaymentInstructionsTemplate createFromParcel(android.os.Parcel source) {
      String template;
      boolean copySeller;

      template = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The flag is written as 1 for true and 0 for false; on reading, only 1 counts as true, and
      // every other value gives false.
      copySeller = source.readInt() == 1;

      return new PaymentInstructionsTemplate(template, copySeller);
    }

    @Override
    public PaymentInstructionsTemplate[] newArray(int size) {
      return new PaymentInstructionsTemplate[size];
    }
  };

  static void writeToParcel(PaymentInstructionsTemplate value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTemplate(), dest, flags);
    dest.writeInt(value.getCopySeller() ? 1 : 0);
  }
}
