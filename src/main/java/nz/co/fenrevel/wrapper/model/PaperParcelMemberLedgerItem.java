/*
 * Serialises one MemberLedgerItem as nine values in a fixed order: date, type, description,
 * credit, debit, balance, reference id, purchase id and ledger id. Boxed numbers and the date go
 * through Utils.writeNullable and readNullable with the matching static or serializable adapter,
 * while strings go straight through the string adapter. The CREATOR reads the same nine values
 * back and applies them through setters on a new item.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMemberLedgerItem {
  /**
   * The date is parcelled by Java serialization rather than as a primitive timestamp.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<MemberLedgerItem> CREATOR
      = new Parcelable.Creator<MemberLedgerItem>() {
    @Override
    public MemberLedgerItem createFromParcel(android.os.Parcel source) {
      Date DATE = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);

      Integer TYPE = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);

      String DESCRIPTION = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // Credit, debit and balance are boxed Doubles read in that order. Because they share one
      // type, swapping any two in writeToParcel alone would still parse but would exchange the
      // amounts, so a credit of 10.0 could arrive as the debit.
      Double CREDIT = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);

      Double DEBIT = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);

      Double BALANCE = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);

      String REFERENCE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String PURCHASE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // The ledger id is the last value read. As a nullable Long it must stay paired with
      // writeNullable and LONG_ADAPTER in writeToParcel.
      Long LEDGER_ID = Utils.readNullable(source, StaticAdapters.LONG_ADAPTER);

      MemberLedgerItem memberLedgerItem = new MemberLedgerItem();
      memberLedgerItem.setDate(DATE);
      memberLedgerItem.setType(TYPE);
      memberLedgerItem.setDescription(DESCRIPTION);
      memberLedgerItem.setCredit(CREDIT);
      memberLedgerItem.setDebit(DEBIT);
      memberLedgerItem.setBalance(BALANCE);
      memberLedgerItem.setReferenceId(REFERENCE_ID);
      memberLedgerItem.setPurchaseId(PURCHASE_ID);
      memberLedgerItem.setLedgerId(LEDGER_ID);
      return memberLedgerItem;
    }

    @Override
    public MemberLedgerItem[] newArray(int size) {
      return new MemberLedgerItem[size];
    }
  };

  /**
   * Mirrors createFromParcel: each getter's value goes out in the read order, with nullable
   * wrappers exactly where the reader expects them.
   */
  static void writeToParcel(MemberLedgerItem memberLedgerItem, android.os.Parcel dest, int flags) {
    Utils.writeNullable(memberLedgerItem.getDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(memberLedgerItem.getType(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(memberLedgerItem.getDescription(), dest, flags);
    Utils.writeNullable(memberLedgerItem.getCredit(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(memberLedgerItem.getDebit(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(memberLedgerItem.getBalance(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(memberLedgerItem.getReferenceId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(memberLedgerItem.getPurchaseId(), dest, flags);
    Utils.writeNullable(memberLedgerItem.getLedgerId(), dest, flags, StaticAdapters.LONG_ADAPTER);
  }
}
