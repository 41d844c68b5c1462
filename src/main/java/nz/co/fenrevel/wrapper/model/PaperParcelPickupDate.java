/*
 * Converts PickupDate to and from a Parcel as a display name string, then an optional Date, then
 * an optional list of PickupTime. These are read back in that order into a new object filled
 * through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPickupDate {

  /**
   * The Date goes through Java serialization rather than a dedicated primitive encoding.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<PickupTime> PICKUP_TIME_PARCELABLE_ADAPTER = new ParcelableAdapter<PickupTime>(null);

  /**
   * Must be declared after the PickupTime element adapter; static fields initialise in source
   * order, so an earlier declaration would capture null.
   */
  static final TypeAdapter<List<PickupTime>> PICKUP_TIME_LIST_ADAPTER = new ListAdapter<PickupTime>(PaperParcelPickupDate.PICKUP_TIME_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PickupDate> CREATOR = new Parcelable.Creator<PickupDate>() {
    @Override
    public PickupDate createFromParcel(android.os.Parcel source) {
      String displayName;
      Date date;
      List<PickupTime> pickupTimes;
      displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The Date and the list both use the nullable wrapper, so either can be null on write and
      // comes back as null, because the presence marker comes before the value.
      date = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      pickupTimes = Utils.readNullable(source, PICKUP_TIME_LIST_ADAPTER);
      PickupDate value = new PickupDate();
      value.setDisplayName(displayName);
      value.setDate(date);
      value.setPickupTimes(pickupTimes);
      return value;
    }

    @Override
    public PickupDate[] newArray(int size) {
      return new PickupDate[size];
    }
  };

  static void writeToParcel(PickupDate value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    Utils.writeNullable(value.getDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getPickupTimes(), dest, flags, PICKUP_TIME_LIST_ADAPTER);
  }
}
