/*
 * Writes a ViewingTrackerBookingsResponse into a Parcel and rebuilds it from one, with CREATOR
 * reading the values back in the same sequence that writeToParcel put them down, because a Parcel
 * is read purely by position. The bookings list goes through a ListAdapter that wraps a
 * per-element ParcelableAdapter, framed by Utils.writeNullable so that a missing list survives the
 * trip. The two strings and the error go straight to their adapters. CREATOR then builds an empty
 * response and fills it.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelViewingTrackerBookingsResponse {
  static final TypeAdapter<ViewingTrackerBooking> VIEWING_TRACKER_BOOKING_PARCELABLE_ADAPTER = new ParcelableAdapter<ViewingTrackerBooking>(null);

  /**
   * Wraps the element adapter declared just above, which has to be initialised before this line
   * runs.
   */
  static final TypeAdapter<List<ViewingTrackerBooking>> VIEWING_TRACKER_BOOKING_LIST_ADAPTER = new ListAdapter<ViewingTrackerBooking>(VIEWING_TRACKER_BOOKING_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<ViewingTrackerBookingsResponse> CREATOR = new Parcelable.Creator<ViewingTrackerBookingsResponse>() {
    @Override
    public ViewingTrackerBookingsResponse createFromParcel(Parcel source) {
      // Reads the null marker first, so a list written as null comes back as null rather than as
      // an empty list.
      List<ViewingTrackerBooking> bookings = Utils.readNullable(source, VIEWING_TRACKER_BOOKING_LIST_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The response is made with its no-argument constructor. The bookings field is then assigned
      // directly, and the inherited request, description and error are set through setters.
      ViewingTrackerBookingsResponse value = new ViewingTrackerBookingsResponse();
      value.bookings = bookings;
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public ViewingTrackerBookingsResponse[] newArray(int size) {
      return new ViewingTrackerBookingsResponse[size];
    }
  };

  static void writeToParcel(ViewingTrackerBookingsResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.bookings, dest, flags, VIEWING_TRACKER_BOOKING_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
