/*
 * Carries a ListingBid through a Parcel. It writes the account and title strings, the bid amount
 * as a double, three boolean flags stored as ints around a nullable Date, and the bidder as a
 * nested Member. CREATOR reads the same eight values in order and fills a new instance through
 * setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelListingBid {

  /**
   * The bid date uses Java serialization of java.util.Date and passes only through the nullable
   * helpers, so a missing date is allowed.
   */
  static final TypeAdapter<java.util.Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<java.util.Date>();

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Member>(null);

  static final Parcelable.Creator<ListingBid> CREATOR = new Parcelable.Creator<ListingBid>() {
    @Override
    public ListingBid createFromParcel(android.os.Parcel parcel) {
      String account = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      double bidAmount = parcel.readDouble();
      // Each flag is one int: 1 for true, 0 for false. The buy-now flag comes after the date, so
      // the three flags are not contiguous in the parcel.
      boolean isByMobile = parcel.readInt() == 1;
      boolean isByProxy = parcel.readInt() == 1;
      java.util.Date bidDate = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      boolean isBuyNow = parcel.readInt() == 1;
      Member bidder = MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      ListingBid value = new ListingBid();
      value.setAccount(account);
      value.setTitle(title);
      value.setBidAmount(bidAmount);
      value.setIsByMobile(isByMobile);
      value.setIsByProxy(isByProxy);
      value.setBidDate(bidDate);
      value.setIsBuyNow(isBuyNow);
      value.setBidder(bidder);
      return value;
    }

    @Override
    public ListingBid[] newArray(int size) {
      return new ListingBid[size];
    }
  };

  static void writeToParcel(ListingBid value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAccount(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeDouble(value.getBidAmount());
    dest.writeInt(value.isByMobile() ? 1 : 0);
    dest.writeInt(value.isByProxy() ? 1 : 0);
    Utils.writeNullable(value.getBidDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.isBuyNow() ? 1 : 0);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getBidder(), dest, flags);
  }
}
