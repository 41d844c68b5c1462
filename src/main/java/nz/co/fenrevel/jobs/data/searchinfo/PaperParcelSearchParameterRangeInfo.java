/*
 * Reads and writes `SearchParameterRangeInfo` to a parcel with PaperParcel adapters, in a fixed
 * order: search parameter, minimum option, maximum option. `CREATOR` builds the object through its
 * one-argument constructor and then assigns the two bounds directly, which relies on those fields
 * being reachable from this package. Both sides must keep the same order, or the bounds swap or
 * the read fails.
 */
package nz.co.fenrevel.jobs.data.searchinfo;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.SearchParameter;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSearchParameterRangeInfo {
  static final TypeAdapter<SearchParameter> SEARCH_PARAMETER_PARCELABLE_ADAPTER = new ParcelableAdapter<SearchParameter>(null);

  static final Parcelable.Creator<SearchParameterRangeInfo> CREATOR = new Parcelable.Creator<SearchParameterRangeInfo>() {
    @Override public SearchParameterRangeInfo createFromParcel(Parcel source) {
      SearchParameter searchParameter = SEARCH_PARAMETER_PARCELABLE_ADAPTER.readFromParcel(source);
      // Minimum is read before maximum, matching the write order; swapping either side would swap
      // the bounds.
      String minOption = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String maxOption = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      SearchParameterRangeInfo value = new SearchParameterRangeInfo(searchParameter);
      value.minOption = minOption;
      value.maxOption = maxOption;
      return value;
    }

    @Override public SearchParameterRangeInfo[] newArray(int size) {
      return new SearchParameterRangeInfo[size];
    }
  };

  /**
   * Write order here is the contract `createFromParcel` above depends on.
   */
  static void writeToParcel(SearchParameterRangeInfo value, Parcel dest, int flags) {
    SEARCH_PARAMETER_PARCELABLE_ADAPTER.writeToParcel(value.searchParameter, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.minOption, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.maxOption, dest, flags);
  }
}
