/*
 * Reads and writes `SearchParameterStringInfo` to a parcel with PaperParcel adapters, in a fixed
 * order: search parameter, raw value, display value. `CREATOR` makes an instance with the
 * no-argument constructor and sets all three fields directly, so it relies on package access to
 * them. Changing the order on one side without the other would put the raw value in the display
 * field, or the reverse.
 */
package nz.co.fenrevel.jobs.data.searchinfo;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.SearchParameter;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSearchParameterStringInfo {
  static final TypeAdapter<SearchParameter> SEARCH_PARAMETER_PARCELABLE_ADAPTER = new ParcelableAdapter<SearchParameter>(null);

  static final Parcelable.Creator<SearchParameterStringInfo> CREATOR = new Parcelable.Creator<SearchParameterStringInfo>() {
    @Override public SearchParameterStringInfo createFromParcel(Parcel source) {
      SearchParameter searchParameter = SEARCH_PARAMETER_PARCELABLE_ADAPTER.readFromParcel(source);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String displayValue = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // Named `value_` because `value` already names the raw string read above.
      SearchParameterStringInfo value_ = new SearchParameterStringInfo();
      value_.searchParameter = searchParameter;
      value_.value = value;
      value_.displayValue = displayValue;
      return value_;
    }

    @Override public SearchParameterStringInfo[] newArray(int size) {
      return new SearchParameterStringInfo[size];
    }
  };

  /**
   * Must write the three fields in the same order `createFromParcel` reads them.
   */
  static void writeToParcel(SearchParameterStringInfo value, Parcel dest, int flags) {
    SEARCH_PARAMETER_PARCELABLE_ADAPTER.writeToParcel(value.searchParameter, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.value, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.displayValue, dest, flags);
  }
}
