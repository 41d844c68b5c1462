/*
 * Parcels RangeMetadataInt32 with the three range ints first and then the inherited MetadataBase
 * fields, laid out as PaperParcelMetadataBase lays them out. Reading builds the object from min,
 * max and exception, then assigns the inherited fields directly, because the constructor takes
 * only the range.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelRangeMetadataInt32 {
  static final Parcelable.Creator<RangeMetadataInt32> CREATOR = new Parcelable.Creator<RangeMetadataInt32>() {
    @Override public RangeMetadataInt32 createFromParcel(Parcel source) {
      // These three reads mirror the first three writes in writeToParcel and must keep the same
      // order.
      int min = source.readInt();
      int max = source.readInt();
      int exception = source.readInt();
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean required = source.readInt() == 1;
      boolean readOnly = source.readInt() == 1;
      boolean unavailable = source.readInt() == 1;
      // The inherited fields are set after construction because RangeMetadataInt32(int, int, int)
      // leaves them at their defaults.
      RangeMetadataInt32 value = new RangeMetadataInt32(min, max, exception);
      value.displayName = displayName;
      value.dataType = dataType;
      value.required = required;
      value.readOnly = readOnly;
      value.unavailable = unavailable;
      return value;
    }

    @Override public RangeMetadataInt32[] newArray(int size) {
      return new RangeMetadataInt32[size];
    }
  };

  /**
   * Six ints and two strings in all; any change here needs the same change in createFromParcel.
   */
  static void writeToParcel(RangeMetadataInt32 value, Parcel dest, int flags) {
    dest.writeInt(value.min);
    dest.writeInt(value.max);
    dest.writeInt(value.exception);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.displayName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.dataType, dest, flags);
    dest.writeInt(value.required ? 1 : 0);
    dest.writeInt(value.readOnly ? 1 : 0);
    dest.writeInt(value.unavailable ? 1 : 0);
  }
}
