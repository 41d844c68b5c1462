/*
 * Parcels a JSONThreeTierSuburb as its int id, its name and the int array from getAdjacentSuburbs.
 * It is the innermost level nested under districts and localities.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelJSONThreeTierSuburb {
  static final Parcelable.Creator<JSONThreeTierSuburb> CREATOR = new Parcelable.Creator<JSONThreeTierSuburb>() {
    @Override
    public JSONThreeTierSuburb createFromParcel(Parcel source) {
      int suburbId = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The whole array goes through the static int-array adapter in one call, matching the single
      // write in writeToParcel.
      int[] adjacentSuburbs = StaticAdapters.INT_ARRAY_ADAPTER.readFromParcel(source);
      return new JSONThreeTierSuburb(suburbId, name, adjacentSuburbs);
    }

    @Override
    public JSONThreeTierSuburb[] newArray(int size) {
      return new JSONThreeTierSuburb[size];
    }
  };

  static void writeToParcel(JSONThreeTierSuburb value, Parcel dest, int flags) {
    dest.writeInt(value.getSuburbId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.INT_ARRAY_ADAPTER.writeToParcel(value.getAdjacentSuburbs(), dest, flags);
  }
}
