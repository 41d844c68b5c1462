/*
 * Parcels a JSONThreeTierLocality as an int id, a name and a list of districts. Each
 * JSONThreeTierDistrict is written through a Parcelable adapter wrapped by a list adapter, and
 * each district in turn carries its own suburb list. Writing one locality therefore writes the
 * whole locality, district and suburb tree.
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

final class PaperParcelJSONThreeTierLocality {
  static final TypeAdapter<JSONThreeTierDistrict> J_S_O_N_THREE_TIER_DISTRICT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<JSONThreeTierDistrict>> J_S_O_N_THREE_TIER_DISTRICT_LIST_ADAPTER = new ListAdapter<>(J_S_O_N_THREE_TIER_DISTRICT_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<JSONThreeTierLocality> CREATOR = new Parcelable.Creator<JSONThreeTierLocality>() {
    @Override
    public JSONThreeTierLocality createFromParcel(Parcel source) {
      // The id comes first because writeToParcel writes it first. It is a primitive int, so it is
      // always present and needs no null wrapper.
      int localityId = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<JSONThreeTierDistrict> districts = Utils.readNullable(source, J_S_O_N_THREE_TIER_DISTRICT_LIST_ADAPTER);
      return new JSONThreeTierLocality(localityId, name, districts);
    }

    @Override
    public JSONThreeTierLocality[] newArray(int size) {
      return new JSONThreeTierLocality[size];
    }
  };

  static void writeToParcel(JSONThreeTierLocality value, Parcel dest, int flags) {
    dest.writeInt(value.getLocalityId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getDistricts(), dest, flags, J_S_O_N_THREE_TIER_DISTRICT_LIST_ADAPTER);
  }
}
