/*
 * Converts a ListingsCollection to and from an Android Parcel using PaperParcel adapters. Strings
 * go through the shared string adapter, and the item list goes through a list adapter that wraps a
 * Parcelable adapter for each item. The reader must take values in exactly the order writeToParcel
 * puts them: description, banner image, ribbon text, ribbon tint, items, title, insertion index. A
 * Parcel carries no field names, so any mismatch misreads every later value.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelListingsCollection {
  static final TypeAdapter<ListingsCollectionItem> LISTINGS_COLLECTION_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Applies the item adapter to each element in turn, so every list entry is parcelled as a
   * Parcelable ListingsCollectionItem.
   */
  static final TypeAdapter<List<ListingsCollectionItem>> LISTINGS_COLLECTION_ITEM_LIST_ADAPTER = new ListAdapter<>(LISTINGS_COLLECTION_ITEM_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<ListingsCollection> CREATOR = new Parcelable.Creator<ListingsCollection>() {
    @Override public ListingsCollection createFromParcel(Parcel in) {
      final String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      final String bannerimage = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      final String ribbonText = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      final String ribbonTint = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      final List<ListingsCollectionItem> items = LISTINGS_COLLECTION_ITEM_LIST_ADAPTER.readFromParcel(in);
      final String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      final int insertionIndex = in.readInt();
      // The arguments are reordered here into the constructor's order, which puts title and
      // insertion index first even though they are read last.
      return new ListingsCollection(title, insertionIndex, description, bannerimage, ribbonText, ribbonTint, items);
    }

    @Override public ListingsCollection[] newArray(int size) {
      return new ListingsCollection[size];
    }
  };

  static void writeToParcel(ListingsCollection value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBannerImage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRibbonText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRibbonTint(), dest, flags);
    LISTINGS_COLLECTION_ITEM_LIST_ADAPTER.writeToParcel(value.getItems(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    // The insertion index is written as a raw int last, matching the final readInt in
    // createFromParcel.
    dest.writeInt(value.getInsertionIndex());
  }
}
