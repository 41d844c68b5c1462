/*
 * Parcels a DimensionScope as a unit string followed by min and max as longs, and rebuilds it
 * through setters on a new instance in the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelDimensionScope {

  static final Parcelable.Creator<DimensionScope> CREATOR = new Parcelable.Creator<DimensionScope>() {
    @Override
    public DimensionScope createFromParcel(Parcel source) {
      DimensionScope value = new DimensionScope();
      value.setUnit(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setMin(source.readLong());
      value.setMax(source.readLong());
      return value;
    }

    @Override
    public DimensionScope[] newArray(int size) {
      return new DimensionScope[size];
    }
  };

  static void writeToParcel(DimensionScope value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUnit(), dest, flags);
    // Each writeLong pairs with a readLong in the reader. Mixing value widths would misalign the
    // rest of the stream.
    dest.writeLong(value.getMin());
    dest.writeLong(value.getMax());
  }
}
