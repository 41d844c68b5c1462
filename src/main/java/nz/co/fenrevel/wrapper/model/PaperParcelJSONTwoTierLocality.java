/*
 * Parcels a JSONTwoTierLocality as an int id, a name and a list of JSONTwoTierDistrict entries.
 * Each district in the list is written through its own Parcelable adapter, wrapped by a list
 * adapter. Unlike the three-tier variant, the nesting stops at districts, which carry only an id
 * and a name.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelJSONTwoTierLocality {
  static final TypeAdapter<JSONTwoTierDistrict> J_S_O_N_TWO_TIER_DISTRICT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<JSONTwoTierDistrict>> J_S_O_N_TWO_TIER_DISTRICT_LIST_ADAPTER = new ListAdapter<>(J_S_O_N_TWO_TIER_DISTRICT_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<JSONTwoTierLocality> CREATOR = new Parcelable.Creator<JSONTwoTierLocality>() {
    @Override
    public JSONTwoTierLocality createFromParcel(Parcel source) {
      int localityId = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The list read is wrapped by Utils.readNullable because writeToParcel wraps the write the
      // same way. The adapter here must be the same list adapter used in writeToParcel.
      List<JSONTwoTierDistrict> districts = Utils.readNullable(source, J_S_O_N_TWO_TIER_DISTRICT_LIST_ADAPTER);
      return new JSONTwoTierLocality(localityId, name, districts);
    }

    @Override
    public JSONTwoTierLocality[] newArray(int size) {
      return new JSONTwoTierLocality[size];
    }
  };

  static void writeToParcel(JSONTwoTierLocality value, Parcel dest, int flags) {
    dest.writeInt(value.getLocalityId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getDistricts(), dest, flags, J_S_O_N_TWO_TIER_DISTRICT_LIST_ADAPTER);
  }
}
