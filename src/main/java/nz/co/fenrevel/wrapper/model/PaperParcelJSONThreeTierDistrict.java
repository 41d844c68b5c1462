/*
 * Parcels a JSONThreeTierDistrict as its int id, its name and its list of suburbs, and rebuilds it
 * through the three-argument constructor. The suburb list goes through a list adapter that hands
 * each element to a Parcelable adapter. Each JSONThreeTierSuburb is therefore written by its own
 * parceling code, nested inside this one.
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

final class PaperParcelJSONThreeTierDistrict {
  static final TypeAdapter<JSONThreeTierSuburb> J_S_O_N_THREE_TIER_SUBURB_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<JSONThreeTierSuburb>> J_S_O_N_THREE_TIER_SUBURB_LIST_ADAPTER = new ListAdapter<>(J_S_O_N_THREE_TIER_SUBURB_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<JSONThreeTierDistrict> CREATOR = new Parcelable.Creator<JSONThreeTierDistrict>() {
    @Override
    public JSONThreeTierDistrict createFromParcel(Parcel source) {
      int districtId = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The read uses the nullable wrapper to match writeToParcel. Using it on one side only would
      // misread the list, and with it every later read.
      List<JSONThreeTierSuburb> suburbs = Utils.readNullable(source, J_S_O_N_THREE_TIER_SUBURB_LIST_ADAPTER);
      return new JSONThreeTierDistrict(districtId, name, suburbs);
    }

    @Override
    public JSONThreeTierDistrict[] newArray(int size) {
      return new JSONThreeTierDistrict[size];
    }
  };

  static void writeToParcel(JSONThreeTierDistrict value, Parcel dest, int flags) {
    dest.writeInt(value.getDistrictId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getSuburbs(), dest, flags, J_S_O_N_THREE_TIER_SUBURB_LIST_ADAPTER);
  }
}
