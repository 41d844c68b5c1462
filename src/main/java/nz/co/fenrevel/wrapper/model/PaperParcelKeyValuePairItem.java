/*
 * Carries a KeyValuePairItem through a Parcel as a key string followed by a list of strings.
 * CREATOR reads them back in the same order into the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelKeyValuePairItem {

  /**
   * The list adapter is built from the string adapter, so each element uses the same string
   * encoding as the key. The list itself is passed through the nullable helpers at both call
   * sites.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<KeyValuePairItem> CREATOR =
      new Parcelable.Creator<KeyValuePairItem>() {
    @Override
    public KeyValuePairItem createFromParcel(android.os.Parcel parcel) {
      String key = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<String> value = Utils.readNullable(parcel, STRING_LIST_ADAPTER);
      return new KeyValuePairItem(key, value);
    }

    @Override
    public KeyValuePairItem[] newArray(int size) {
      return new KeyValuePairItem[size];
    }
  };

  static void writeToParcel(KeyValuePairItem value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
    Utils.writeNullable(value.getValue(), dest, flags, STRING_LIST_ADAPTER);
  }
}
