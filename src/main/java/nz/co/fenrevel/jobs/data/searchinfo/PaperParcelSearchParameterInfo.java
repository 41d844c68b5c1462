/*
 * Reads and writes `SearchParameterInfo` to a parcel using PaperParcel adapters. `writeToParcel`
 * writes the search parameter through its `Parcelable` adapter, then the selected options as a
 * nullable string list. `CREATOR` reads the two values back in that order and rebuilds the object
 * through the public constructor. The order of the two steps must stay the same on both sides.
 */
package nz.co.fenrevel.jobs.data.searchinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.SearchParameter;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSearchParameterInfo {
  static final TypeAdapter<SearchParameter> SEARCH_PARAMETER_PARCELABLE_ADAPTER = new ParcelableAdapter<SearchParameter>(null);

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<SearchParameterInfo> CREATOR = new Parcelable.Creator<SearchParameterInfo>() {
    @Override public SearchParameterInfo createFromParcel(Parcel source) {
      SearchParameter searchParameter = SEARCH_PARAMETER_PARCELABLE_ADAPTER.readFromParcel(source);
      // `readNullable` pairs with `writeNullable` below, which marks whether the list was present
      // before writing its items.
      List<String> selectedOptions = Utils.readNullable(source, STRING_LIST_ADAPTER);

      SearchParameterInfo value = new SearchParameterInfo(searchParameter);
      // The options are copied into the object's own final list by the setter, because that field
      // cannot be assigned.
      value.setSelectedOptions(selectedOptions);
      return value;
    }

    @Override public SearchParameterInfo[] newArray(int size) {
      return new SearchParameterInfo[size];
    }
  };

  /**
   * Reads the fields directly, which works because this class shares their package.
   */
  static void writeToParcel(SearchParameterInfo value, Parcel dest, int flags) {
    SEARCH_PARAMETER_PARCELABLE_ADAPTER.writeToParcel(value.searchParameter, dest, flags);
    Utils.writeNullable(value.selectedOptions, dest, flags, STRING_LIST_ADAPTER);
  }
}
