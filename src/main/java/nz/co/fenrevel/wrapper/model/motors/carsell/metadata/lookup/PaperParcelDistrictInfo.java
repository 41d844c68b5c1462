/*
 * Parcel helper for DistrictInfo. It writes the id as a raw int and then the name through the
 * string adapter, and reads them back in the same order to call the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelDistrictInfo {
  static final Parcelable.Creator<DistrictInfo> CREATOR =
      new Parcelable.Creator<DistrictInfo>() {
        @Override
        public DistrictInfo createFromParcel(Parcel source) {
          // The int is read first because writeToParcel writes it first; reading in any other
          // order would take string data as the id.
          int id = source.readInt();
          String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new DistrictInfo(id, name);
        }

        @Override
        public DistrictInfo[] newArray(int size) {
          return new DistrictInfo[size];
        }
      };

  static void writeToParcel(DistrictInfo input, Parcel dest, int flags) {
    dest.writeInt(input.id);
    StaticAdapters.STRING_ADAPTER.writeToParcel(input.name, dest, flags);
  }
}
