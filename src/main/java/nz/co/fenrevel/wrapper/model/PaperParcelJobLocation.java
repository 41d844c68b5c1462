/*
 * Parcels a JobLocation as two optional integer ids followed by a country code string. It rebuilds
 * the object through the three-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelJobLocation {
  static final Parcelable.Creator<JobLocation> CREATOR = new Parcelable.Creator<JobLocation>() {
    @Override
    public JobLocation createFromParcel(Parcel source) {
      // regionId and districtId are boxed Integers, so they go through the nullable wrapper rather
      // than readInt. This keeps a missing id distinct from any number.
      Integer regionId = Utils.<Integer>readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer districtId = Utils.<Integer>readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String countryCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new JobLocation(regionId, districtId, countryCode);
    }

    @Override
    public JobLocation[] newArray(int size) {
      return new JobLocation[size];
    }
  };

  static void writeToParcel(JobLocation value, Parcel dest, int flags) {
    Utils.writeNullable(value.getRegionId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getDistrictId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountryCode(), dest, flags);
  }
}
