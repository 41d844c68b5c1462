/*
 * Converts PickupTime to and from a Parcel as a display name followed by two optional Dates,
 * minimum then maximum. These are read back in that order into a new object filled through
 * setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPickupTime {

  /**
   * Both Dates are written with Java serialization through this adapter, and each is wrapped in
   * the nullable marker.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<PickupTime> CREATOR = new Parcelable.Creator<PickupTime>() {
    @Override
    public PickupTime createFromParcel(android.os.Parcel source) {
      String displayName;
      Date minimumPickupTime;
      Date maximumPickupTime;
      displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Either bound may be null. The nullable reader returns null when the writer stored the
      // absent marker, so a time slot with only a maximum keeps its minimum as null.
      minimumPickupTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      maximumPickupTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      PickupTime value = new PickupTime();
      value.setDisplayName(displayName);
      value.setMinimumPickupTime(minimumPickupTime);
      value.setMaximumPickupTime(maximumPickupTime);
      return value;
    }

    @Override
    public PickupTime[] newArray(int size) {
      return new PickupTime[size];
    }
  };

  static void writeToParcel(PickupTime value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    Utils.writeNullable(value.getMinimumPickupTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMaximumPickupTime(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
  }
}
