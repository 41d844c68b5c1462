/*
 * Parcels a Variant as its SKU, two prices as doubles, an int quantity, a list of ListingPhotos, a
 * list of VariantOption and finally the listing id. The static block builds each list adapter on
 * top of an element adapter. createFromParcel and writeToParcel walk the seven fields in the same
 * fixed order, since the parcel carries no field names.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelVariant {

  static final TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER;

  static final TypeAdapter<List<ListingPhotos>> LISTING_PHOTOS_LIST_ADAPTER;

  static final TypeAdapter<VariantOption> VARIANT_OPTION_PARCELABLE_ADAPTER;

  static final TypeAdapter<List<VariantOption>> VARIANT_OPTION_LIST_ADAPTER;

  static {
    // Each element adapter is assigned before the list adapter that wraps it. Static initialisers
    // run top to bottom, so moving a list line above its element line would hand the list adapter
    // a still-null field.
    LISTING_PHOTOS_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingPhotos>(null);
    LISTING_PHOTOS_LIST_ADAPTER = new ListAdapter<ListingPhotos>(LISTING_PHOTOS_PARCELABLE_ADAPTER);
    VARIANT_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantOption>(null);
    VARIANT_OPTION_LIST_ADAPTER = new ListAdapter<VariantOption>(VARIANT_OPTION_PARCELABLE_ADAPTER);
  }

  static final Parcelable.Creator<Variant> CREATOR = new Parcelable.Creator<Variant>() {
    @Override public Variant createFromParcel(android.os.Parcel in) {
      String sku = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      double price = in.readDouble();
      double wasPrice = in.readDouble();
      int quantity = in.readInt();
      // Each list adapter consumes its whole list from the parcel, so the listing id string is
      // found only after both lists are fully read.
      java.util.List<ListingPhotos> photos = LISTING_PHOTOS_LIST_ADAPTER.readFromParcel(in);
      java.util.List<VariantOption> options = VARIANT_OPTION_LIST_ADAPTER.readFromParcel(in);
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new Variant(
          sku,
          price,
          wasPrice,
          quantity,
          photos,
          options,
          listingId
      );
    }

    @Override public Variant[] newArray(int size) {
      return new Variant[size];
    }
  };

  /**
   * The write order here is the contract that createFromParcel depends on. Adding or moving a
   * field means changing both methods the same way.
   */
  static void writeToParcel(Variant value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSku(), dest, flags);
    dest.writeDouble(value.getPrice());
    dest.writeDouble(value.getWasPrice());
    dest.writeInt(value.getQuantity());
    LISTING_PHOTOS_LIST_ADAPTER.writeToParcel(value.getPhotos(), dest, flags);
    VARIANT_OPTION_LIST_ADAPTER.writeToParcel(value.getOptions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
  }
}
