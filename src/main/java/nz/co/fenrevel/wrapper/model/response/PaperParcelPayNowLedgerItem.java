/*
 * Converts a PayNowLedgerItem to and from an Android Parcel. writeToParcel emits thirteen values
 * through getters in a fixed order. CREATOR reads them back in the same order and hands all of
 * them to the item's thirteen-argument constructor, so the object is built in one step with no
 * setters. The enum and date adapters are static and shared by both directions.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPayNowLedgerItem {
  static final TypeAdapter<PayNowLedgerItemType> PAY_NOW_LEDGER_ITEM_TYPE_ENUM_ADAPTER = new EnumAdapter<PayNowLedgerItemType>(PayNowLedgerItemType.class);

  /**
   * The Date is carried in its Serializable form, not as a raw number.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<PayNowLedgerItem> CREATOR
      = new Parcelable.Creator<PayNowLedgerItem>() {
    @Override
    public PayNowLedgerItem createFromParcel(Parcel parcel) {
      PayNowLedgerItemType type;
      Date date;
      String description;
      double credit;
      double debit;
      double balance;
      String listingId;
      String offerId;
      String purchaseId;
      String listingTitle;
      double fee;
      // settlementId is a boxed Integer that may be null, unlike ledgerId, which is a primitive
      // int and so always has a value.
      Integer settlementId;
      int ledgerId;
      type = PAY_NOW_LEDGER_ITEM_TYPE_ENUM_ADAPTER.readFromParcel(parcel);
      date = DATE_SERIALIZABLE_ADAPTER.readFromParcel(parcel);
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      credit = parcel.readDouble();
      debit = parcel.readDouble();
      balance = parcel.readDouble();
      listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      offerId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      purchaseId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      listingTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      fee = parcel.readDouble();
      // Read through Utils.readNullable to mirror Utils.writeNullable in writeToParcel; the two
      // calls must stay paired or the following ledgerId is misread.
      settlementId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      ledgerId = parcel.readInt();
      // The arguments follow the constructor's parameter order, which here is also the read order.
      // Several doubles and Strings sit side by side, so swapping credit and debit, for example,
      // still compiles but silently exchanges the values.
      PayNowLedgerItem value = new PayNowLedgerItem(type, date, description, credit, debit, balance, listingId, offerId, purchaseId,  listingTitle, fee, settlementId, ledgerId);
      return value;
    }

    @Override
    public PayNowLedgerItem[] newArray(int size) {
      return new PayNowLedgerItem[size];
    }
  };

  /**
   * Mirrors createFromParcel: the same thirteen values in the same order, with the nullable
   * settlementId written through Utils.writeNullable.
   */
  static void writeToParcel(PayNowLedgerItem value, Parcel parcel, int flags) {
    PAY_NOW_LEDGER_ITEM_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), parcel, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getDate(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    parcel.writeDouble(value.getCredit());
    parcel.writeDouble(value.getDebit());
    parcel.writeDouble(value.getBalance());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOfferId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingTitle(), parcel, flags);
    parcel.writeDouble(value.getFee());
    Utils.writeNullable(value.getSettlementId(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    parcel.writeInt(value.getLedgerId());
  }
}
