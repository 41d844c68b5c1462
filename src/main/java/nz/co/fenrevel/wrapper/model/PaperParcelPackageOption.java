/*
 * Parcels a PackageOption as a primitive long id, a display name, a nullable array of
 * PackageDimension and a PackageVolume, and rebuilds it through setters. The array adapter wraps
 * the per-dimension adapter, which is built on PackageDimension.CREATOR, so each array element is
 * parcelled by that type's own parceller.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ArrayAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPackageOption {
  static final TypeAdapter<PackageDimension> PACKAGE_DIMENSION_PARCELABLE_ADAPTER = new ParcelableAdapter<PackageDimension>(PackageDimension.CREATOR);

  /**
   * Takes PackageDimension.class to create the typed array on read, and depends on the element
   * adapter declared just above it.
   */
  static final TypeAdapter<PackageDimension[]> PACKAGE_DIMENSION_ARRAY_ADAPTER = new ArrayAdapter<PackageDimension>(PackageDimension.class, PACKAGE_DIMENSION_PARCELABLE_ADAPTER);

  static final TypeAdapter<PackageVolume> PACKAGE_VOLUME_PARCELABLE_ADAPTER = new ParcelableAdapter<PackageVolume>(PackageVolume.CREATOR);

  static final Parcelable.Creator<PackageOption> CREATOR
      = new Parcelable.Creator<PackageOption>() {
    @Override
    public PackageOption createFromParcel(android.os.Parcel source) {
      // The id is a primitive long, so it is written with writeLong and has no null case.
      long ID = source.readLong();

      String DISPLAY_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // The dimensions array is nullable and read through readNullable, but the volume after it is
      // read with its adapter directly, matching writeToParcel exactly.
      PackageDimension[] DIMENSIONS = Utils.readNullable(source, PACKAGE_DIMENSION_ARRAY_ADAPTER);

      PackageVolume VOLUME = PACKAGE_VOLUME_PARCELABLE_ADAPTER.readFromParcel(source);

      PackageOption packageOption = new PackageOption();
      packageOption.setId(ID);
      packageOption.setDisplayName(DISPLAY_NAME);
      packageOption.setDimensions(DIMENSIONS);
      packageOption.setVolume(VOLUME);
      return packageOption;
    }

    @Override
    public PackageOption[] newArray(int size) {
      return new PackageOption[size];
    }
  };

  static void writeToParcel(PackageOption packageOption, android.os.Parcel dest, int flags) {
    dest.writeLong(packageOption.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(packageOption.getDisplayName(), dest, flags);
    Utils.writeNullable(packageOption.getDimensions(), dest, flags, PACKAGE_DIMENSION_ARRAY_ADAPTER);
    PACKAGE_VOLUME_PARCELABLE_ADAPTER.writeToParcel(packageOption.getVolume(), dest, flags);
  }
}
