/*
 * Parcels a SchoolZone as four values: an in-zone flag, its age groups, a list of boundary polygon
 * strings and a single boundary string. They are read back in the same order and passed
 * positionally to the SchoolZone constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSchoolZone {
  static final TypeAdapter<SchoolAgeGroup> SCHOOL_AGE_GROUP_ENUM_ADAPTER = new EnumAdapter<SchoolAgeGroup>(SchoolAgeGroup.class);

  /**
   * This class declares its own enum and list adapters, so it does not depend on the adapters in
   * the School parcel class.
   */
  static final TypeAdapter<List<SchoolAgeGroup>> SCHOOL_AGE_GROUP_LIST_ADAPTER = new ListAdapter<SchoolAgeGroup>(Utils.nullSafeClone(SCHOOL_AGE_GROUP_ENUM_ADAPTER));

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static void writeToParcel(SchoolZone value, Parcel dest, int flags) {
    // The flag is written as 1 or 0 and read back as true only when it equals 1.
    dest.writeInt((value.getInZone()) ? 1 : 0);
    SCHOOL_AGE_GROUP_LIST_ADAPTER.writeToParcel(value.getAgeGroups(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(value.getEncodedBoundaryPolygons(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBoundaryAsWKT(), dest, flags);
  }

  static final Parcelable.Creator<SchoolZone> CREATOR = new Parcelable.Creator<SchoolZone>() {
    @Override
    public SchoolZone createFromParcel(Parcel source) {
      boolean inZone = source.readInt() == 1;
      List<SchoolAgeGroup> ageGroups = SCHOOL_AGE_GROUP_LIST_ADAPTER.readFromParcel(source);
      List<String> encodedBoundaryPolygons = STRING_LIST_ADAPTER.readFromParcel(source);
      String boundaryAsWKT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      return new SchoolZone(
        inZone,
        ageGroups,
        encodedBoundaryPolygons,
        boundaryAsWKT
      );
    }

    @Override
    public SchoolZone[] newArray(int size) {
      return new SchoolZone[size];
    }
  };
}
