/*
 * Parcels a ListingShippingOption: type as an int, price as a double, method and shippingId as
 * strings, then the list of included taxes. The list goes through TAX_INFO_LIST_ADAPTER, which
 * hands each TaxInfo to TAX_INFO_PARCELABLE_ADAPTER, inside the nullable helpers. createFromParcel
 * mirrors writeToParcel field by field.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelListingShippingOption {
  static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<TaxInfo>(null);

  static final TypeAdapter<List<TaxInfo>> TAX_INFO_LIST_ADAPTER =
      new ListAdapter<TaxInfo>(TAX_INFO_PARCELABLE_ADAPTER);

  static final Creator<ListingShippingOption> CREATOR = new Creator<ListingShippingOption>() {
    @Override public ListingShippingOption createFromParcel(Parcel parcel) {
      // type and price are read as raw primitives with no null slot, matching writeInt and
      // writeDouble in writeToParcel.
      int type = parcel.readInt();
      double price = parcel.readDouble();
      String method = STRING_ADAPTER.readFromParcel(parcel);
      String shippingId = STRING_ADAPTER.readFromParcel(parcel);
      List<TaxInfo> taxesIncluded = Utils.readNullable(parcel, TAX_INFO_LIST_ADAPTER);
      ListingShippingOption value = new ListingShippingOption();
      value.setType(type);
      value.setPrice(price);
      value.setMethod(method);
      value.setShippingId(shippingId);
      value.setTaxesIncluded(taxesIncluded);
      return value;
    }

    @Override public ListingShippingOption[] newArray(int size) {
      return new ListingShippingOption[size];
    }
  };

  static void writeToParcel(ListingShippingOption value, Parcel dest, int flags) {
    dest.writeInt(value.getType());
    dest.writeDouble(value.getPrice());
    STRING_ADAPTER.writeToParcel(value.getMethod(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getShippingId(), dest, flags);
    // The taxes list fills the last slot. A new field must go at the same position in both
    // methods.
    Utils.writeNullable(value.getTaxesIncluded(), dest, flags, TAX_INFO_LIST_ADAPTER);
  }
}
