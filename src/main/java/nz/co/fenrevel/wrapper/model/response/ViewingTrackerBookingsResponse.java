/*
 * Wraps a list of viewing tracker bookings so the whole list can move through an Android Parcel as
 * one object, written and read by PaperParcelViewingTrackerBookingsResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

public class ViewingTrackerBookingsResponse extends RootModel implements Parcelable {

  public static final Creator<ViewingTrackerBookingsResponse> CREATOR = PaperParcelViewingTrackerBookingsResponse.CREATOR;

  /**
   * Package-private, so only code in this package reaches the list directly.
   */
  List<ViewingTrackerBooking> bookings;

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PaperParcelViewingTrackerBookingsResponse.writeToParcel(this, parcel, flags);
  }

  @Override public int describeContents() {
    return 0;
  }
}
