/*
 * Converts the package's own Parcel model to and from android.os.Parcel, which is why the platform
 * type is always fully qualified. writeToParcel emits eight fields in a fixed order, and
 * createFromParcel reads them back in that order and fills a new object through setters. Nullable
 * lists and boxed Integers go through writeNullable/readNullable, while the dimensions and display
 * text use their adapters directly.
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
final class PaperParcelParcel {

  /**
   * List elements use a nullSafeClone of the integer adapter, not the bare adapter used for the
   * three single Integer fields.
   */
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER = new ListAdapter<Integer>(Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  static final TypeAdapter<ParcelDimensions> PARCEL_DIMENSIONS_PARCELABLE_ADAPTER = new ParcelableAdapter<ParcelDimensions>(null);

  static final TypeAdapter<PurchaseDetail> PURCHASE_DETAIL_PARCELABLE_ADAPTER = new ParcelableAdapter<PurchaseDetail>(null);

  /**
   * Declared after PURCHASE_DETAIL_PARCELABLE_ADAPTER because static initialisers run in source
   * order; the reverse order would pass null into ListAdapter.
   */
  static final TypeAdapter<List<PurchaseDetail>> PURCHASE_DETAIL_LIST_ADAPTER = new ListAdapter<PurchaseDetail>(PaperParcelParcel.PURCHASE_DETAIL_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Parcel> CREATOR = new Parcelable.Creator<Parcel>() {
    @Override
    public Parcel createFromParcel(android.os.Parcel source) {
      List<Integer> purchaseIds;
      boolean isFragile;
      Integer packaging;
      Integer packagingTypeOptionId;
      Integer weightOptionId;
      ParcelDimensions parcelDimensions;
      String displayPackagingText;
      List<PurchaseDetail> purchaseDetails;
      purchaseIds = Utils.readNullable(source, INTEGER_LIST_ADAPTER);
      isFragile = source.readInt() == 1;
      // Boxed Integer ids may be null, and the nullable wrapper stores a presence marker before
      // the value so that null and 0 stay distinct: 0 comes back as 0 and null as null.
      packaging = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      packagingTypeOptionId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      weightOptionId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // Unlike the lists, the dimensions are read without readNullable, matching writeToParcel,
      // which also writes them without the wrapper; changing one side alone would shift every
      // later field.
      parcelDimensions = PARCEL_DIMENSIONS_PARCELABLE_ADAPTER.readFromParcel(source);
      displayPackagingText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      purchaseDetails = Utils.readNullable(source, PURCHASE_DETAIL_LIST_ADAPTER);
      Parcel value = new Parcel();
      value.setPurchaseIds(purchaseIds);
      value.setIsFragile(isFragile);
      value.setPackaging(packaging);
      value.setPackagingTypeOptionId(packagingTypeOptionId);
      value.setWeightOptionId(weightOptionId);
      value.setParcelDimensions(parcelDimensions);
      value.setDisplayPackagingText(displayPackagingText);
      value.setPurchaseDetails(purchaseDetails);
      return value;
    }

    @Override
    public Parcel[] newArray(int size) {
      return new Parcel[size];
    }
  };

  static void writeToParcel(Parcel value, android.os.Parcel dest, int flags) {
    Utils.writeNullable(value.getPurchaseIds(), dest, flags, INTEGER_LIST_ADAPTER);
    dest.writeInt(value.isFragile() ? 1 : 0);
    Utils.writeNullable(value.getPackaging(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getPackagingTypeOptionId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getWeightOptionId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    PARCEL_DIMENSIONS_PARCELABLE_ADAPTER.writeToParcel(value.getParcelDimensions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayPackagingText(), dest, flags);
    Utils.writeNullable(value.getPurchaseDetails(), dest, flags, PURCHASE_DETAIL_LIST_ADAPTER);
  }
}
