/*
 * Converts PackagingType to and from a Parcel. Element adapters for PackageOption and WeightOption
 * wrap each class's own CREATOR, and list adapters build on them. createFromParcel and
 * writeToParcel walk the same five fields in one fixed order: id, display name, options, weight
 * options, pickup-region flag.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPackagingType {

  static final TypeAdapter<PackageOption> PACKAGE_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<PackageOption>(PackageOption.CREATOR);

  /**
   * Must stay declared after the element adapter it wraps, because static fields initialise top to
   * bottom; moving it above would hand the list adapter a still-null element adapter.
   */
  static final TypeAdapter<List<PackageOption>> PACKAGE_OPTION_LIST_ADAPTER = new ListAdapter<PackageOption>(PaperParcelPackagingType.PACKAGE_OPTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<WeightOption> WEIGHT_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<WeightOption>(WeightOption.CREATOR);

  static final TypeAdapter<List<WeightOption>> WEIGHT_OPTION_LIST_ADAPTER = new ListAdapter<WeightOption>(PaperParcelPackagingType.WEIGHT_OPTION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PackagingType> CREATOR = new Parcelable.Creator<PackagingType>() {
    @Override
    public PackagingType createFromParcel(android.os.Parcel source) {
      long id;
      String displayName;
      List<PackageOption> options;
      List<WeightOption> weightOptions;
      boolean specifyPickupRegion;
      id = source.readLong();
      displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The nullable reader first checks the presence marker that writeNullable stored, so a null
      // list comes back as null rather than as an empty list.
      options = Utils.readNullable(source, PACKAGE_OPTION_LIST_ADAPTER);
      weightOptions = Utils.readNullable(source, WEIGHT_OPTION_LIST_ADAPTER);
      // Booleans travel as ints and only a stored 1 reads as true, so 1 gives true while 0 or any
      // other value gives false.
      specifyPickupRegion = source.readInt() == 1;
      PackagingType value = new PackagingType();
      value.setId(id);
      value.setDisplayName(displayName);
      value.setOptions(options);
      value.setWeightOptions(weightOptions);
      value.setSpecifyPickupRegion(specifyPickupRegion);
      return value;
    }

    @Override
    public PackagingType[] newArray(int size) {
      return new PackagingType[size];
    }
  };

  static void writeToParcel(PackagingType value, android.os.Parcel dest, int flags) {
    dest.writeLong(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    Utils.writeNullable(value.getOptions(), dest, flags, PACKAGE_OPTION_LIST_ADAPTER);
    Utils.writeNullable(value.getWeightOptions(), dest, flags, WEIGHT_OPTION_LIST_ADAPTER);
    dest.writeInt(value.isSpecifyPickupRegion() ? 1 : 0);
  }
}
