/*
 * Flattens a TransactionPart into an Android Parcel and rebuilds it from one. The part type goes
 * through a paperparcel enum adapter, the text fields through the shared string adapter, and the
 * amounts are written as raw doubles. writeToParcel and createFromParcel must handle the six
 * fields in the same order: type, title, amount, reference number, SKU, then GST collected. The
 * parcel is read back by position with no field names.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelTransactionPart {

  /**
   * Built once and shared by the read and write paths, so the Type value is encoded and decoded
   * the same way in both directions.
   */
  static final TypeAdapter<TransactionPart.Type> TRANSACTION_PART__TYPE_ENUM_ADAPTER =
      new EnumAdapter<TransactionPart.Type>(TransactionPart.Type.class);

  static final Parcelable.Creator<TransactionPart> CREATOR = new Parcelable.Creator<TransactionPart>() {
    @Override public TransactionPart createFromParcel(android.os.Parcel in) {
      // Each read mirrors a step in writeToParcel. Swapping the two doubles or any two strings
      // would put values into the wrong fields without raising an error.
      TransactionPart.Type transactionPartType = TRANSACTION_PART__TYPE_ENUM_ADAPTER.readFromParcel(in);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      double amount = in.readDouble();
      String referenceNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String sku = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      double gstCollected = in.readDouble();
      return new TransactionPart(
          transactionPartType,
          title,
          amount,
          referenceNumber,
          sku,
          gstCollected
      );
    }

    @Override public TransactionPart[] newArray(int size) {
      return new TransactionPart[size];
    }
  };

  static void writeToParcel(TransactionPart value, android.os.Parcel dest, int
      flags) {
    TRANSACTION_PART__TYPE_ENUM_ADAPTER.writeToParcel(value.getTransactionPartType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeDouble(value.getAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSku(), dest, flags);
    dest.writeDouble(value.getGstCollected());
  }
}
