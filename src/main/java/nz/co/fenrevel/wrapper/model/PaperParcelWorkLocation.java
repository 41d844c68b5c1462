/*
 * Parcels a WorkLocation as a plain int region id followed by a nullable Integer district id. Both
 * methods use the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWorkLocation {

  static final Parcelable.Creator<WorkLocation> CREATOR = new Parcelable.Creator<WorkLocation>() {
    @Override public WorkLocation createFromParcel(android.os.Parcel in) {
      // The region id is a primitive int and cannot be null, so it is written and read with plain
      // int calls. The district id goes through the nullable helpers.
      int regionId = in.readInt();
      Integer districtId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      return new WorkLocation(
          regionId,
          districtId
      );
    }

    @Override public WorkLocation[] newArray(int size) {
      return new WorkLocation[size];
    }
  };

  static void writeToParcel(WorkLocation value, android.os.Parcel dest, int flags) {
    dest.writeInt(value.getRegionId());
    Utils.writeNullable(value.getDistrictId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
  }
}
