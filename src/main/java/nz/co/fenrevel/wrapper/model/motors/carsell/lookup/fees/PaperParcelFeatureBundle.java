/*
 * Converts a FeatureBundle to and from an Android Parcel. writeToParcel writes eleven values in a
 * fixed order, and CREATOR reads them back in that same order, handing them straight to the
 * FeatureBundle constructor by position. Because nothing in the parcel marks which field a value
 * belongs to, the write order, the read order and the constructor's parameter order must all
 * change together. The static adapters handle the enum lists and the nested BundleFees and
 * LooseFeatures parcelables.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFeatureBundle {
  static final TypeAdapter<PrimitiveFeature> PRIMITIVE_FEATURE_ENUM_ADAPTER =
      new EnumAdapter<>(PrimitiveFeature.class);

  /**
   * Each PrimitiveFeature in a list goes through the enum adapter. The list as a whole is wrapped
   * in Utils.readNullable and writeNullable, so a null list comes back as null rather than as an
   * empty list.
   */
  static final TypeAdapter<List<PrimitiveFeature>> PRIMITIVE_FEATURE_LIST_ADAPTER =
      new ListAdapter<>(Utils.nullSafeClone(PRIMITIVE_FEATURE_ENUM_ADAPTER));

  static final TypeAdapter<BundleFees> BUNDLE_FEES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(BundleFees.CREATOR);

  static final TypeAdapter<LooseFeatures> LOOSE_FEATURES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(LooseFeatures.CREATOR);

  static final Parcelable.Creator<FeatureBundle> CREATOR = new Parcelable.Creator<FeatureBundle>() {
    public FeatureBundle createFromParcel(Parcel parcel) {
      // Arguments are read in write order: id, name, maxNumberOfPhotos, includedFeatures, fees,
      // highlights, description, recommended, availableLooseFeatures, template, durationInDays.
      return new FeatureBundle(
          parcel.readInt(),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          parcel.readInt(),
          Utils.readNullable(parcel, PRIMITIVE_FEATURE_LIST_ADAPTER),
          BUNDLE_FEES_PARCELABLE_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          parcel.readInt() == 1,
          Utils.readNullable(parcel, PRIMITIVE_FEATURE_LIST_ADAPTER),
          LOOSE_FEATURES_PARCELABLE_ADAPTER.readFromParcel(parcel),
          parcel.readInt());
    }

    public FeatureBundle[] newArray(int size) {
      return new FeatureBundle[size];
    }
  };

  static void writeToParcel(FeatureBundle value, Parcel parcel, int flags) {
    parcel.writeInt(value.id);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.name, parcel, flags);
    parcel.writeInt(value.maxNumberOfPhotos);
    Utils.writeNullable(value.includedFeatures, parcel, flags, PRIMITIVE_FEATURE_LIST_ADAPTER);
    BUNDLE_FEES_PARCELABLE_ADAPTER.writeToParcel(value.fees, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.highlights, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.description, parcel, flags);
    // The boolean is stored as an int, 1 or 0. The reader treats only 1 as true.
    parcel.writeInt(value.recommended ? 1 : 0);
    Utils.writeNullable(value.availableLooseFeatures, parcel, flags, PRIMITIVE_FEATURE_LIST_ADAPTER);
    LOOSE_FEATURES_PARCELABLE_ADAPTER.writeToParcel(value.template, parcel, flags);
    parcel.writeInt(value.durationInDays);
  }
}
