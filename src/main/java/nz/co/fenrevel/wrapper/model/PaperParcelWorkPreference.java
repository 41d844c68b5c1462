/*
 * Parcels a WorkPreference with ten fields, all written and read through Utils.writeNullable and
 * Utils.readNullable, so any of them can be null. The static block builds a list of Integers, an
 * enum adapter for PayType and a list of WorkLocation, which the per-field calls use.
 * createFromParcel reads fields in the exact order writeToParcel writes them: industries, four
 * job-type flags, pay type, pay amount, weeks' notice, right to work, then locations.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWorkPreference {

  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER;

  static final TypeAdapter<PayType> PAY_TYPE_ENUM_ADAPTER;

  static final TypeAdapter<WorkLocation> WORK_LOCATION_PARCELABLE_ADAPTER;

  static final TypeAdapter<java.util.List<WorkLocation>> WORK_LOCATION_LIST_ADAPTER;

  static {
    // The Integer list adapter's element adapter is the integer adapter passed through
    // Utils.nullSafeClone. The list as a whole is also wrapped by the nullable helpers in both
    // methods.
    INTEGER_LIST_ADAPTER = new ListAdapter<Integer>(Utils.<Integer>nullSafeClone(StaticAdapters.INTEGER_ADAPTER));
    PAY_TYPE_ENUM_ADAPTER = new EnumAdapter<PayType>(PayType.class);
    // The WorkLocation element adapter is assigned before the list adapter that takes it, since
    // static initialisers run in textual order.
    WORK_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<WorkLocation>(null);
    WORK_LOCATION_LIST_ADAPTER = new ListAdapter<WorkLocation>(WORK_LOCATION_PARCELABLE_ADAPTER);
  }

  static final Parcelable.Creator<WorkPreference> CREATOR = new Parcelable.Creator<WorkPreference>() {
    @Override public WorkPreference createFromParcel(android.os.Parcel in) {
      // The industries list is read through readNullable, so a null list written by writeToParcel
      // comes back null rather than empty.
      List<Integer> industries = Utils.readNullable(in, INTEGER_LIST_ADAPTER);
      Boolean fullTime = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean partTime = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean contract = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean permanent = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      // The enum adapter is wrapped in readNullable, so an unset pay type is kept as null.
      PayType payType = Utils.readNullable(in, PAY_TYPE_ENUM_ADAPTER);
      Integer payAmount = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer weeksNotice = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Boolean rightToWork = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      // Locations come last, matching the final write. Each element is decoded by the WorkLocation
      // parcelable adapter inside the list adapter.
      List<WorkLocation> locations = Utils.readNullable(in, WORK_LOCATION_LIST_ADAPTER);
      return new WorkPreference(
          industries,
          fullTime,
          partTime,
          contract,
          permanent,
          payType,
          payAmount,
          weeksNotice,
          rightToWork,
          locations
      );
    }

    @Override public WorkPreference[] newArray(int size) {
      return new WorkPreference[size];
    }
  };

  static void writeToParcel(WorkPreference value, android.os.Parcel dest, int flags) {
    // Every field uses writeNullable with the same adapter as its read. This keeps the two sides
    // aligned when any field is null.
    Utils.writeNullable(value.getIndustries(), dest, flags, INTEGER_LIST_ADAPTER);
    Utils.writeNullable(value.getFullTime(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getPartTime(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getContract(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getPermanent(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getPayType(), dest, flags, PAY_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getPayAmount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getWeeksNotice(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getRightToWork(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getLocations(), dest, flags, WORK_LOCATION_LIST_ADAPTER);
  }
}
