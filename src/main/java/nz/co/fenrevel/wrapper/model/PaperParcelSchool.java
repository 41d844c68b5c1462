/*
 * Parcels a School and restores it through its sixteen-argument constructor. writeToParcel writes
 * the getters in a fixed order, and CREATOR reads locals in that order and then passes them
 * positionally to the constructor. Both the stream order and the argument order therefore have to
 * match. Nested locations and zones use Parcelable adapters, enums use enum adapters, and the two
 * lists wrap an element adapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSchool {
  static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<GeographicLocation>(null);

  static final TypeAdapter<SchoolGender> SCHOOL_GENDER_ENUM_ADAPTER = new EnumAdapter<SchoolGender>(SchoolGender.class);

  static final TypeAdapter<SchoolAgeGroup> SCHOOL_AGE_GROUP_ENUM_ADAPTER = new EnumAdapter<SchoolAgeGroup>(SchoolAgeGroup.class);

  /**
   * The enum element adapter goes through Utils.nullSafeClone before the list adapter receives it,
   * while the zone list below takes its Parcelable adapter directly. Each element adapter is
   * declared above its list because static fields initialise in textual order.
   */
  static final TypeAdapter<List<SchoolAgeGroup>> SCHOOL_AGE_GROUP_LIST_ADAPTER = new ListAdapter<SchoolAgeGroup>(Utils.nullSafeClone(SCHOOL_AGE_GROUP_ENUM_ADAPTER));

  static final TypeAdapter<SchoolZone> SCHOOL_ZONE_PARCELABLE_ADAPTER = new ParcelableAdapter<SchoolZone>(null);

  static final TypeAdapter<List<SchoolZone>> SCHOOL_ZONE_LIST_ADAPTER = new ListAdapter<SchoolZone>(SCHOOL_ZONE_PARCELABLE_ADAPTER);

  static void writeToParcel(School value, Parcel dest, int flags) {
    dest.writeInt(value.getSchoolId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCityDistrict(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getInstitutionType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAuthority(), dest, flags);
    dest.writeInt(value.getSchoolRoll());
    dest.writeInt(value.getDecile());
    // Only the gender carries a writeNullable presence marker; the age-group and zone lists are
    // written straight through their list adapters, and the reader does the same.
    Utils.writeNullable(value.getGender(), dest, flags, SCHOOL_GENDER_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGenderDescription(), dest, flags);
    SCHOOL_AGE_GROUP_LIST_ADAPTER.writeToParcel(value.getAgeGroups(), dest, flags);
    SCHOOL_ZONE_LIST_ADAPTER.writeToParcel(value.getZones(), dest, flags);
    // The distance is the final value, so anything appended after it must also be read after
    // distanceFromProperty.
    dest.writeDouble(value.getDistanceFromProperty());
  }

  static final Parcelable.Creator<School> CREATOR = new Parcelable.Creator<School>() {
    @Override
    public School createFromParcel(Parcel source) {
      int schoolId = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      GeographicLocation location = GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      String streetAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String cityDistrict = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String postCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String institutionType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String authority = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int schoolRoll = source.readInt();
      int decile = source.readInt();
      // The marker int read here comes from writeNullable and decides whether a SchoolGender
      // follows or null is returned.
      SchoolGender gender = Utils.readNullable(source, SCHOOL_GENDER_ENUM_ADAPTER);
      String genderDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<SchoolAgeGroup> ageGroups = SCHOOL_AGE_GROUP_LIST_ADAPTER.readFromParcel(source);
      List<SchoolZone> zones = SCHOOL_ZONE_LIST_ADAPTER.readFromParcel(source);
      double distanceFromProperty = source.readDouble();

      // Arguments are positional. Swapping two adjacent String locals such as suburb and
      // cityDistrict would still compile but would silently swap those fields, so keep this list
      // aligned with the constructor's parameters.
      return new School(
        schoolId,
        name,
        location,
        streetAddress,
        suburb,
        cityDistrict,
        postCode,
        institutionType,
        authority,
        schoolRoll,
        decile,
        gender,
        genderDescription,
        ageGroups,
        zones,
        distanceFromProperty
      );
    }

    @Override
    public School[] newArray(int size) {
      return new School[size];
    }
  };
}
