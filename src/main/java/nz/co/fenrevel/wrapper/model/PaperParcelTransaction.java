/*
 * Converts a Transaction to and from a Parcel, including its nested parts, fund sources and
 * payment lists. writeToParcel stores sixteen values through getters in a fixed order, and
 * createFromParcel reads them back in that same order. Four of them (type, date, title and
 * reference number) go to the constructor, and the rest, including the id read first, are applied
 * through setters afterwards. The lists and the nullable values are wrapped by readNullable and
 * writeNullable. Each list adapter is built over the element adapter declared just before it.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("unused")
final class PaperParcelTransaction {

  /**
   * The double underscore in the name stands for the nested Transaction.Type enum.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.Transaction.Type> TRANSACTION__TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(nz.co.fenrevel.wrapper.model.Transaction.Type.class);

  static final TypeAdapter<java.util.Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.TransactionPart> TRANSACTION_PART_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Built over TRANSACTION_PART_PARCELABLE_ADAPTER, which is declared first because static fields
   * initialize top to bottom.
   */
  static final TypeAdapter<java.util.List<nz.co.fenrevel.wrapper.model.TransactionPart>> TRANSACTION_PART_LIST_ADAPTER =
      new ListAdapter<>(TRANSACTION_PART_PARCELABLE_ADAPTER);

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.FundSources> FUND_SOURCES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.FundSource> FUND_SOURCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * One list adapter serves both paymentFrom and paymentTo, in both directions.
   */
  static final TypeAdapter<java.util.List<nz.co.fenrevel.wrapper.model.FundSource>> FUND_SOURCE_LIST_ADAPTER =
      new ListAdapter<>(FUND_SOURCE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.Transaction> CREATOR =
      new Parcelable.Creator<nz.co.fenrevel.wrapper.model.Transaction>() {
        @Override
        public nz.co.fenrevel.wrapper.model.Transaction createFromParcel(android.os.Parcel source) {
          // The id is read first, even though it is applied only after construction. Each value's
          // position in the Parcel follows the write order, not the constructor's parameters.
          final long transactionId = source.readLong();
          final nz.co.fenrevel.wrapper.model.Transaction.Type transactionType = Utils.readNullable(source, TRANSACTION__TYPE_ENUM_ADAPTER);
          final java.util.Date transactionDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          // parts, paymentFrom and paymentTo use readNullable. A null list returns null, while an
          // empty list returns an empty list.
          final java.util.List<nz.co.fenrevel.wrapper.model.TransactionPart> transactionParts = Utils.readNullable(source, TRANSACTION_PART_LIST_ADAPTER);
          // fundSources is a single object rather than a list, and it is read through its
          // Parcelable adapter without the nullable wrapper, as it is written.
          final nz.co.fenrevel.wrapper.model.FundSources fundSources = FUND_SOURCES_PARCELABLE_ADAPTER.readFromParcel(source);
          final java.util.List<nz.co.fenrevel.wrapper.model.FundSource> paymentFrom = Utils.readNullable(source, FUND_SOURCE_LIST_ADAPTER);
          final java.util.List<nz.co.fenrevel.wrapper.model.FundSource> paymentTo = Utils.readNullable(source, FUND_SOURCE_LIST_ADAPTER);
          // amount, balance and fees are three consecutive doubles. Their order must match the
          // writer exactly, because a swap would not be detected.
          final double amount = source.readDouble();
          final double balance = source.readDouble();
          final double fees = source.readDouble();
          final java.lang.String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String referenceNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // isCart is true only when the stored int is 1.
          final boolean isCart = source.readInt() == 1;
          final double gst = source.readDouble();
          // The constructor receives values out of read order: title and referenceNumber were read
          // after the doubles but are passed here together with type and date.
          nz.co.fenrevel.wrapper.model.Transaction value = new nz.co.fenrevel.wrapper.model.Transaction(
            transactionType,
            transactionDate,
            title,
            referenceNumber
          );
          // The remaining twelve values are applied through setters once the object exists.
          value.setTransactionId(transactionId);
          value.setTransactionParts(transactionParts);
          value.setFundSources(fundSources);
          value.setPaymentFrom(paymentFrom);
          value.setPaymentTo(paymentTo);
          value.setAmount(amount);
          value.setBalance(balance);
          value.setFees(fees);
          value.setListingId(listingId);
          value.setSubtitle(subtitle);
          value.setIsCart(isCart);
          value.setGst(gst);
          return value;
        }

        @Override
        public nz.co.fenrevel.wrapper.model.Transaction[] newArray(int size) {
          return new nz.co.fenrevel.wrapper.model.Transaction[size];
        }
      };

  /**
   * Writes value in the exact order createFromParcel reads it, and passes flags unchanged to each
   * nested adapter. value must be non-null, since each getter is called on it.
   */
  static void writeToParcel(final nz.co.fenrevel.wrapper.model.Transaction value,
      final android.os.Parcel dest, final int flags) {
    dest.writeLong(value.getTransactionId());
    // type, date and all three lists are wrapped so the reader can tell null apart from a present
    // value.
    Utils.writeNullable(value.getTransactionType(), dest, flags, TRANSACTION__TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getTransactionDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getTransactionParts(), dest, flags, TRANSACTION_PART_LIST_ADAPTER);
    FUND_SOURCES_PARCELABLE_ADAPTER.writeToParcel(value.getFundSources(), dest, flags);
    Utils.writeNullable(value.getPaymentFrom(), dest, flags, FUND_SOURCE_LIST_ADAPTER);
    Utils.writeNullable(value.getPaymentTo(), dest, flags, FUND_SOURCE_LIST_ADAPTER);
    dest.writeDouble(value.getAmount());
    dest.writeDouble(value.getBalance());
    dest.writeDouble(value.getFees());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    // true is written as 1 and false as 0, the encoding the reader checks with == 1.
    dest.writeInt(value.getIsCart() ? 1 : 0);
    // gst is the last slot. Any new field must be added at the same position both in this method
    // and in createFromParcel.
    dest.writeDouble(value.getGst());
  }
}
