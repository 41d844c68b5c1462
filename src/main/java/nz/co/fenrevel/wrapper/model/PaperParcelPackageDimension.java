/*
 * Parcels a PackageDimension as its name followed by its DimensionScope, and rebuilds it through
 * setters on a new instance. The scope adapter is built on DimensionScope.CREATOR, so the nested
 * scope is restored by its own creator.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelPackageDimension {
  static final TypeAdapter<DimensionScope> DIMENSION_SCOPE_PARCELABLE_ADAPTER = new ParcelableAdapter<DimensionScope>(DimensionScope.CREATOR);

  static final Parcelable.Creator<PackageDimension> CREATOR
      = new Parcelable.Creator<PackageDimension>() {
    @Override
    public PackageDimension createFromParcel(android.os.Parcel source) {
      String NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // The scope is read with the adapter directly, not through readNullable, matching the direct
      // write in writeToParcel.
      DimensionScope SCOPE = DIMENSION_SCOPE_PARCELABLE_ADAPTER.readFromParcel(source);

      PackageDimension packageDimension = new PackageDimension();
      packageDimension.setName(NAME);
      packageDimension.setScope(SCOPE);
      return packageDimension;
    }

    @Override
    public PackageDimension[] newArray(int size) {
      return new PackageDimension[size];
    }
  };

  static void writeToParcel(PackageDimension packageDimension, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(packageDimension.getName(), dest, flags);
    DIMENSION_SCOPE_PARCELABLE_ADAPTER.writeToParcel(packageDimension.getScope(), dest, flags);
  }
}
