/*
 * Parcels a ShoppingCartItemListing for Android as eleven values: string identifiers and text, an
 * int quantity, a float price, an end date, a category id, a brand-new flag and a list of shipping
 * options. writeToParcel and CREATOR go through them in the same sequence. The date uses Java
 * serialization through a serializable adapter, and the shipping options use a list adapter built
 * on a parcelable element adapter; both are wrapped so that null values round-trip. The rebuilt
 * listing is an empty instance filled through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelShoppingCartItemListing {
  /**
   * The Date is parcelled with Java serialization, so the Date object itself is written rather
   * than a millisecond value.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<ListingShippingOption> LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingShippingOption>(null);

  /**
   * Built from the element adapter declared just above. Its initializer reads that field, so the
   * declaration order must stay.
   */
  static final TypeAdapter<List<ListingShippingOption>> LISTING_SHIPPING_OPTION_LIST_ADAPTER =
      new ListAdapter<ListingShippingOption>(LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<ShoppingCartItemListing> CREATOR =
      new Parcelable.Creator<ShoppingCartItemListing>() {
        @Override
        public ShoppingCartItemListing createFromParcel(Parcel source) {
          String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          int quantity = source.readInt();
          float buyNowPrice = source.readFloat();
          // Read through readNullable to match writeNullable in writeToParcel, so a listing
          // written without an end date comes back with null.
          Date endDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          int categoryId = source.readInt();
          String categoryName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String categoryPath = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String pictureHref = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // isBrandNew is true only when the stored int is 1; writeToParcel stores 1 or 0.
          boolean isBrandNew = source.readInt() == 1;
          List<ListingShippingOption> shippingOptions = Utils.readNullable(source, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
          ShoppingCartItemListing value = new ShoppingCartItemListing();
          value.setListingId(listingId);
          value.setTitle(title);
          value.setQuantity(quantity);
          value.setBuyNowPrice(buyNowPrice);
          value.setEndDate(endDate);
          value.setCategoryId(categoryId);
          value.setCategoryName(categoryName);
          value.setCategoryPath(categoryPath);
          value.setPictureHref(pictureHref);
          value.setIsBrandNew(isBrandNew);
          value.setShippingOptions(shippingOptions);
          return value;
        }

        @Override
        public ShoppingCartItemListing[] newArray(int size) {
          return new ShoppingCartItemListing[size];
        }
      };

  static void writeToParcel(ShoppingCartItemListing value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeInt(value.getQuantity());
    // A float price sits between the int quantity and the nullable date. Its width must match
    // readFloat, or every later field misaligns.
    dest.writeFloat(value.getBuyNowPrice());
    Utils.writeNullable(value.getEndDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.getCategoryId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryPath(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
    dest.writeInt(value.isBrandNew() ? 1 : 0);
    Utils.writeNullable(value.getShippingOptions(), dest, flags, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
  }
}
