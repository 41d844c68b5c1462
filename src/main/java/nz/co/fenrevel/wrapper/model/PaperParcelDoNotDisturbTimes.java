/*
 * Stores a DoNotDisturbTimes as two ints, start time then end time, and restores them in that
 * order through setters on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelDoNotDisturbTimes {

  static final Parcelable.Creator<DoNotDisturbTimes> CREATOR = new Parcelable.Creator<DoNotDisturbTimes>() {
    @Override
    public DoNotDisturbTimes createFromParcel(Parcel source) {
      DoNotDisturbTimes value = new DoNotDisturbTimes();
      value.setStartTime(source.readInt());
      value.setEndTime(source.readInt());
      return value;
    }

    @Override
    public DoNotDisturbTimes[] newArray(int size) {
      return new DoNotDisturbTimes[size];
    }
  };

  /**
   * Swapping these two writes without changing the reader would exchange the start and end times.
   */
  static void writeToParcel(DoNotDisturbTimes value, Parcel dest, int flags) {
    dest.writeInt(value.getStartTime());
    dest.writeInt(value.getEndTime());
  }
}
