/*
 * Parcels a MultiLevelItem with PaperParcel: id, name and parent id as strings, then an optional
 * list of child items. The children go through a list adapter built over MultiLevelItem's own
 * Parcelable form, so nested levels are carried inside each child's entry.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMultiLevelItem {
  static final TypeAdapter<MultiLevelItem> MULTI_LEVEL_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<MultiLevelItem>> MULTI_LEVEL_ITEM_LIST_ADAPTER =
      new ListAdapter<>(MULTI_LEVEL_ITEM_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<MultiLevelItem> CREATOR = new Parcelable.Creator<MultiLevelItem>() {
    public MultiLevelItem createFromParcel(Parcel in) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String parentId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // readNullable pairs with writeNullable in writeToParcel, so a null children list comes back
      // as null instead of as an empty list.
      List<MultiLevelItem> children = Utils.readNullable(in, PaperParcelMultiLevelItem.MULTI_LEVEL_ITEM_LIST_ADAPTER);
      return new MultiLevelItem(id, name, parentId, children);
    }

    public MultiLevelItem[] newArray(int size) {
      return new MultiLevelItem[size];
    }
  };

  /**
   * Writes in the same order createFromParcel reads: three strings, then the nullable child list.
   * Swapping any two steps would make every later value read wrongly.
   */
  static void writeToParcel(MultiLevelItem instance, Parcel out, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getId(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getName(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getParentId(), out, flags);
    Utils.writeNullable(instance.getChildren(), out, flags, MULTI_LEVEL_ITEM_LIST_ADAPTER);
  }
}
