/*
 * Parcels a VariantOptionSet as a name string followed by a list of strings. The list adapter
 * built in the static block is used for both reading and writing the values.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelVariantOptionSet {

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER;

  static {
    // The shared string adapter handles each element, so the list entries are encoded the same way
    // as single string fields.
    STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);
  }

  static final Parcelable.Creator<VariantOptionSet> CREATOR = new Parcelable.Creator<VariantOptionSet>() {
    @Override public VariantOptionSet createFromParcel(android.os.Parcel in) {
      // The name must be read before the list, because writeToParcel puts it first.
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      List<String> values = STRING_LIST_ADAPTER.readFromParcel(in);
      return new VariantOptionSet(
          name,
          values
      );
    }

    @Override public VariantOptionSet[] newArray(int size) {
      return new VariantOptionSet[size];
    }
  };

  static void writeToParcel(VariantOptionSet value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(value.getValues(), dest, flags);
  }
}
