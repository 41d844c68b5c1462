/*
 * Writes and reads a paged MemberLedger: total count, page and page size as nullable Integers,
 * then the ledger items as a nullable list. The list adapter wraps the per-item Parcelable
 * adapter, so each item is written by that item adapter in turn. The CREATOR reads the four values
 * in write order and applies them through setters on a new MemberLedger.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMemberLedger {
  static final TypeAdapter<MemberLedgerItem> MEMBER_LEDGER_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<MemberLedgerItem>(null);

  /**
   * Depends on the item adapter being initialised first, which the declaration order here ensures.
   */
  static final TypeAdapter<List<MemberLedgerItem>> MEMBER_LEDGER_ITEM_LIST_ADAPTER = new ListAdapter<MemberLedgerItem>(MEMBER_LEDGER_ITEM_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<MemberLedger> CREATOR
      = new Parcelable.Creator<MemberLedger>() {
    @Override
    public MemberLedger createFromParcel(android.os.Parcel source) {
      Integer TOTAL_COUNT = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);

      Integer PAGE = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);

      Integer PAGE_SIZE = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);

      // The list is read with readNullable to match writeNullable in writeToParcel, so it goes
      // through the same nullable wrapper as the three counts.
      List<MemberLedgerItem> LIST = Utils.readNullable(source, MEMBER_LEDGER_ITEM_LIST_ADAPTER);

      MemberLedger memberLedger = new MemberLedger();
      memberLedger.setTotalCount(TOTAL_COUNT);
      memberLedger.setPage(PAGE);
      memberLedger.setPageSize(PAGE_SIZE);
      memberLedger.setList(LIST);
      return memberLedger;
    }

    @Override
    public MemberLedger[] newArray(int size) {
      return new MemberLedger[size];
    }
  };

  static void writeToParcel(MemberLedger memberLedger, android.os.Parcel dest, int flags) {
    Utils.writeNullable(memberLedger.getTotalCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(memberLedger.getPage(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(memberLedger.getPageSize(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(memberLedger.getList(), dest, flags, MEMBER_LEDGER_ITEM_LIST_ADAPTER);
  }
}
