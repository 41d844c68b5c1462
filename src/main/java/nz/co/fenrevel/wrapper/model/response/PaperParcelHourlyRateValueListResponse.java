/*
 * Converts an HourlyRateValueListResponse to and from an Android Parcel, with both directions
 * sharing the static adapters built once at class load. writeToParcel emits the results list, then
 * the request, the error description and the error. CREATOR.createFromParcel reads them back in
 * that same order. A Parcel carries no field names, so the two sides stay compatible only while
 * their sequences match exactly, and a change to one must be made to the other.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelHourlyRateValueListResponse {

  static final TypeAdapter<HourlyRateValue>  HOURLY_RATE_VALUE_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  /**
   * Wraps the per-item HourlyRateValue adapter, so each element of the list is encoded through
   * that adapter.
   */
  static final TypeAdapter<java.util.List<HourlyRateValue>> HOURLY_RATE_VALUE_LIST_ADAPTER
      = new ListAdapter(HOURLY_RATE_VALUE_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<HourlyRateValueListResponse> CREATOR
      = new Parcelable.Creator<HourlyRateValueListResponse>() {
    @Override public HourlyRateValueListResponse createFromParcel(Parcel source) {
      // The results list is read first through Utils.readNullable. This matches the
      // Utils.writeNullable call that writes it first in writeToParcel.
      java.util.List<HourlyRateValue> __results = Utils.readNullable(source, HOURLY_RATE_VALUE_LIST_ADAPTER);
      String __request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError __error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      // The list goes to the constructor, while the three shared request fields are applied
      // afterwards through setters.
      HourlyRateValueListResponse value = new HourlyRateValueListResponse(__results);
      value.setRequest(__request);
      value.setErrorDescription(__errorDescription);
      value.setError(__error);
      return value;
    }

    @Override public HourlyRateValueListResponse[] newArray(int size) {
      return new HourlyRateValueListResponse[size];
    }
  };

  static void writeToParcel(HourlyRateValueListResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.getResults(), dest, flags, HOURLY_RATE_VALUE_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
