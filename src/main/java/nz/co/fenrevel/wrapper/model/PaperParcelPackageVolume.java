/*
 * Converts a PackageVolume to and from an Android Parcel. writeToParcel puts the unit string, then
 * min and max as doubles, and CREATOR reads them back in that same order into a new object filled
 * through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPackageVolume {

  static final Parcelable.Creator<PackageVolume> CREATOR = new Parcelable.Creator<PackageVolume>() {
    @Override
    public PackageVolume createFromParcel(android.os.Parcel source) {
      String unit;
      double min;
      double max;
      // Reads must follow the write order of writeToParcel exactly: min and max are both plain
      // 8-byte doubles with no tag, so swapping them here would silently exchange the two values.
      unit = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      min = source.readDouble();
      max = source.readDouble();
      PackageVolume value = new PackageVolume();
      value.setUnit(unit);
      value.setMin(min);
      value.setMax(max);
      return value;
    }

    @Override
    public PackageVolume[] newArray(int size) {
      return new PackageVolume[size];
    }
  };

  static void writeToParcel(PackageVolume value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUnit(), dest, flags);
    dest.writeDouble(value.getMin());
    dest.writeDouble(value.getMax());
  }
}
