/*
 * Writes a HourlyRateValue's label and int value to a Parcel, and rebuilds it by passing both to
 * the constructor after reading them in the order they were written.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelHourlyRateValue {

  static final Parcelable.Creator<HourlyRateValue> CREATOR =
      new Parcelable.Creator<HourlyRateValue>() {
        public HourlyRateValue createFromParcel(Parcel in) {

          String sLabel = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          // Read as a plain int, so a value such as 45 returns as 45 unchanged.
          int mValue = in.readInt();

          HourlyRateValue result = new HourlyRateValue(sLabel, mValue);
          return result;
        }

        public HourlyRateValue[] newArray(int size) {
          return new HourlyRateValue[size];
        }
      };

  static void writeToParcel(HourlyRateValue value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);

    dest.writeInt(value.getValue());
  }
}
