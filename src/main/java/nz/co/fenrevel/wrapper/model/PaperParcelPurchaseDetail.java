/*
 * Copies a PurchaseDetail into and out of an Android Parcel: three ints and three strings,
 * interleaved as purchaseId, listingId, buyerId, sellerId, pictureHref, title. The reader rebuilds
 * the object through its no-arg constructor and setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * The purchase detail fields in declaration order; both methods must keep that order.
 */
final class PaperParcelPurchaseDetail {
  static final Parcelable.Creator<PurchaseDetail> CREATOR = new Parcelable.Creator<PurchaseDetail>() {
    @Override
    public PurchaseDetail createFromParcel(Parcel source) {
      int purchaseId = source.readInt();
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // buyerId and sellerId are adjacent ints, so swapping them on only one side compiles and
      // runs but exchanges buyer and seller.
      int buyerId = source.readInt();
      int sellerId = source.readInt();
      String pictureHref = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // All values are read before the instance is created, so the setter calls below can run in
      // any order without touching the parcel.
      PurchaseDetail value = new PurchaseDetail();
      value.setPurchaseId(purchaseId);
      value.setListingId(listingId);
      value.setBuyerId(buyerId);
      value.setSellerId(sellerId);
      value.setPictureHref(pictureHref);
      value.setTitle(title);
      return value;
    }

    @Override
    public PurchaseDetail[] newArray(int size) {
      return new PurchaseDetail[size];
    }
  };

  static void writeToParcel(PurchaseDetail value, Parcel dest, int flags) {
    dest.writeInt(value.getPurchaseId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    dest.writeInt(value.getBuyerId());
    dest.writeInt(value.getSellerId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
  }
}
