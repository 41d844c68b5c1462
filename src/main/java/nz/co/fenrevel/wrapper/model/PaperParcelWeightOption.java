/*
 * Parcels a WeightOption as a long id, a display name and a nested DimensionScope. Unlike the
 * constructor-based readers, createFromParcel builds an empty WeightOption with its no-argument
 * constructor and fills it through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelWeightOption {

  static final TypeAdapter<DimensionScope> DIMENSION_SCOPE_PARCELABLE_ADAPTER;

  static {
    // The adapter receives DimensionScope.CREATOR, which it uses to rebuild the nested scope when
    // reading.
    DIMENSION_SCOPE_PARCELABLE_ADAPTER = new ParcelableAdapter<DimensionScope>(DimensionScope.CREATOR);
  }

  static final Parcelable.Creator<WeightOption> CREATOR = new Parcelable.Creator<WeightOption>() {
    @Override public WeightOption createFromParcel(android.os.Parcel in) {
      long id = in.readLong();
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      DimensionScope scope = DIMENSION_SCOPE_PARCELABLE_ADAPTER.readFromParcel(in);
      // All three fields are read into locals first, so the parcel is consumed in write order
      // whatever order the setters are called in.
      WeightOption value = new WeightOption();
      value.setId(id);
      value.setDisplayName(displayName);
      value.setScope(scope);
      return value;
    }

    @Override public WeightOption[] newArray(int size) {
      return new WeightOption[size];
    }
  };

  static void writeToParcel(WeightOption value, android.os.Parcel dest, int flags) {
    dest.writeLong(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    DIMENSION_SCOPE_PARCELABLE_ADAPTER.writeToParcel(value.getScope(), dest, flags);
  }
}
