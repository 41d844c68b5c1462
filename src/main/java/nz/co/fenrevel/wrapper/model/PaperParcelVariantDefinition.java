/*
 * Parcels a VariantDefinition as two lists, option sets followed by variants. Each list is handled
 * by a list adapter over a per-element Parcelable adapter set up in the static block. Both methods
 * must keep the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelVariantDefinition {

  static final TypeAdapter<VariantOptionSet> VARIANT_OPTION_SET_PARCELABLE_ADAPTER;

  static final TypeAdapter<List<VariantOptionSet>> VARIANT_OPTION_SET_LIST_ADAPTER;

  static final TypeAdapter<Variant> VARIANT_PARCELABLE_ADAPTER;

  static final TypeAdapter<List<Variant>> VARIANT_LIST_ADAPTER;

  static {
    // Element adapters are created before the list adapters that take them, because a list adapter
    // captures its element adapter when it is constructed.
    VARIANT_OPTION_SET_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantOptionSet>(null);
    VARIANT_OPTION_SET_LIST_ADAPTER = new ListAdapter<VariantOptionSet>(VARIANT_OPTION_SET_PARCELABLE_ADAPTER);
    VARIANT_PARCELABLE_ADAPTER = new ParcelableAdapter<Variant>(null);
    VARIANT_LIST_ADAPTER = new ListAdapter<Variant>(VARIANT_PARCELABLE_ADAPTER);
  }

  static final Parcelable.Creator<VariantDefinition> CREATOR = new Parcelable.Creator<VariantDefinition>() {
    @Override public VariantDefinition createFromParcel(android.os.Parcel in) {
      // Option sets are read first, matching the first write in writeToParcel; the variant list
      // follows directly after them in the parcel.
      List<VariantOptionSet> optionSets = VARIANT_OPTION_SET_LIST_ADAPTER.readFromParcel(in);
      List<Variant> variants = VARIANT_LIST_ADAPTER.readFromParcel(in);
      return new VariantDefinition(
          optionSets,
          variants
      );
    }

    @Override public VariantDefinition[] newArray(int size) {
      return new VariantDefinition[size];
    }
  };

  static void writeToParcel(VariantDefinition value, android.os.Parcel dest, int flags) {
    VARIANT_OPTION_SET_LIST_ADAPTER.writeToParcel(value.getOptionSets(), dest, flags);
    VARIANT_LIST_ADAPTER.writeToParcel(value.getVariants(), dest, flags);
  }
}
