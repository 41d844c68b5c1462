/*
 * Parcels a StoresCollectionItem as headerImage, subtitle, the images list, title and destination,
 * and reads them back in the same order for the constructor. The list goes through
 * STRING_LIST_ADAPTER wrapped in writeNullable and readNullable, so an item whose images list is
 * null comes back with a null list.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings({"all"})
final class PaperParcelStoresCollectionItem {
  // Shared by both directions; each element of the list is handled by the plain string adapter.
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<StoresCollectionItem> CREATOR =
      new Parcelable.Creator<StoresCollectionItem>() {
      @Override
      public StoresCollectionItem createFromParcel(Parcel parcel) {
        String headerImage = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        // Must use readNullable because the writer used writeNullable; mixing the plain and
        // nullable forms on one side only would misalign every later read, starting with title.
        List<String> images = Utils.readNullable(parcel, STRING_LIST_ADAPTER);
        String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String destination = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        return new StoresCollectionItem(title, subtitle, destination, headerImage, images);
      }

      @Override
      public StoresCollectionItem[] newArray(int size) {
        return new StoresCollectionItem[size];
      }
    };

  static void writeToParcel(StoresCollectionItem value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeaderImage(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), parcel, flags);
    Utils.writeNullable(value.getImages(), parcel, flags, STRING_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDestination(), parcel, flags);
  }
}
