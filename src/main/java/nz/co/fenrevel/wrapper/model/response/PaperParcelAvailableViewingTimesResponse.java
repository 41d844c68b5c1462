/*
 * Parcels an AvailableViewingTimesResponse. writeToParcel writes the nullable list of viewing
 * times, then the request and error-description strings, then the error object. CREATOR reads the
 * same four values in the same order into a new response. The list field is read and assigned
 * directly, while the three inherited fields go through getters and setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelAvailableViewingTimesResponse {
  /**
   * The element adapter that the list adapter below wraps, so each viewing time in the list is
   * parcelled through it.
   */
  static final TypeAdapter<ViewingTrackerViewingTime> VIEWING_TRACKER_VIEWING_TIME_PARCELABLE_ADAPTER = new ParcelableAdapter<ViewingTrackerViewingTime>(null);

  /**
   * Adapts a whole list by applying the element adapter to each item. Both directions share this
   * one instance.
   */
  static final TypeAdapter<List<ViewingTrackerViewingTime>> VIEWING_TRACKER_VIEWING_TIME_LIST_ADAPTER = new ListAdapter<ViewingTrackerViewingTime>(VIEWING_TRACKER_VIEWING_TIME_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<AvailableViewingTimesResponse> CREATOR = new Parcelable.Creator<AvailableViewingTimesResponse>() {
    @Override
    public AvailableViewingTimesResponse createFromParcel(Parcel source) {
      // Wrapped in readNullable to match writeNullable, so a null list comes back as null rather
      // than as an empty list.
      List<ViewingTrackerViewingTime> availableViewingTimes = Utils.readNullable(source, VIEWING_TRACKER_VIEWING_TIME_LIST_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read straight through the adapter with no nullable wrapper, matching writeToParcel, which
      // writes it the same way.
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // Values are read before construction, so the order of the assignments below does not change
      // the layout.
      AvailableViewingTimesResponse value = new AvailableViewingTimesResponse();
      value.availableViewingTimes = availableViewingTimes;
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public AvailableViewingTimesResponse[] newArray(int size) {
      return new AvailableViewingTimesResponse[size];
    }
  };

  /**
   * The order here defines the layout: list, request, errorDescription, error. CREATOR must read
   * in this order.
   */
  static void writeToParcel(AvailableViewingTimesResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.availableViewingTimes, dest, flags, VIEWING_TRACKER_VIEWING_TIME_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
