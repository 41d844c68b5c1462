/*
 * Parcels a JSONTwoTierDistrict as an int id followed by a name string. It is read back in that
 * order and passed to the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelJSONTwoTierDistrict {
  static final Parcelable.Creator<JSONTwoTierDistrict> CREATOR = new Parcelable.Creator<JSONTwoTierDistrict>() {
    @Override
    public JSONTwoTierDistrict createFromParcel(Parcel source) {
      int districtId = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new JSONTwoTierDistrict(districtId, name);
    }

    @Override
    public JSONTwoTierDistrict[] newArray(int size) {
      return new JSONTwoTierDistrict[size];
    }
  };

  static void writeToParcel(JSONTwoTierDistrict value, Parcel dest, int flags) {
    dest.writeInt(value.getDistrictId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }
}
