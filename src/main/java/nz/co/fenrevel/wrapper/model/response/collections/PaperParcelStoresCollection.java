/*
 * Converts a StoresCollection to and from a Parcel as the item list, then the title, then the
 * insertion index. It reads them back in the same order before calling the public constructor.
 * Items go through a list adapter that wraps a Parcelable adapter for StoresCollectionItem, and
 * the title goes through the shared PaperParcel string adapter.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelStoresCollection {
  static final TypeAdapter<StoresCollectionItem> STORES_COLLECTION_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<StoresCollectionItem>> STORES_COLLECTION_ITEM_LIST_ADAPTER = new ListAdapter<>(STORES_COLLECTION_ITEM_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<StoresCollection> CREATOR = new Parcelable.Creator<StoresCollection>() {
    @Override public StoresCollection createFromParcel(Parcel in) {
      final List<StoresCollectionItem> items = STORES_COLLECTION_ITEM_LIST_ADAPTER.readFromParcel(in);
      final String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      final int insertionIndex = in.readInt();
      return new StoresCollection(title, insertionIndex, items);
    }

    @Override public StoresCollection[] newArray(int size) {
      return new StoresCollection[size];
    }
  };

  static void writeToParcel(StoresCollection value, Parcel dest, int flags) {
    // If this write order changes, createFromParcel must change to match, or the title would be
    // read from list data and the index from string data.
    STORES_COLLECTION_ITEM_LIST_ADAPTER.writeToParcel(value.getItems(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeInt(value.getInsertionIndex());
  }
}
