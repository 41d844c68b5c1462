/*
 * Converts a ListingFeeResponse to and from an Android Parcel. writeToParcel writes the total cost
 * as a double, the fee-item container, and then the request, error description and error.
 * createFromParcel reads these five values back in the same order. totalCost and feeItems are
 * accessed as fields, while the request values go through accessors.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FeeItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelListingFeeResponse {

  static final TypeAdapter<CollectionContainer<FeeItem>> FEE_ITEM_COLLECTION_CONTAINER_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<ListingFeeResponse> CREATOR
      = new Parcelable.Creator<ListingFeeResponse>() {
    @Override public ListingFeeResponse createFromParcel(Parcel source) {
      // Reads the raw double written by writeDouble. It must come first because writeToParcel
      // writes totalCost before anything else.
      double __totalCost = source.readDouble();
      CollectionContainer<FeeItem> _feeItems = FEE_ITEM_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(source);
      String __request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError __error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      ListingFeeResponse value = new ListingFeeResponse();
      // totalCost and feeItems are assigned directly rather than through setters. These fields
      // must therefore stay accessible to this same-package class.
      value.totalCost = __totalCost;
      value.feeItems = _feeItems;
      value.setRequest(__request);
      value.setErrorDescription(__errorDescription);
      value.setError(__error);
      return value;
    }

    @Override public ListingFeeResponse[] newArray(int size) {
      return new ListingFeeResponse[size];
    }
  };

  static void writeToParcel(ListingFeeResponse value, Parcel dest, int flags) {
    dest.writeDouble(value.totalCost);
    // The fee items go through a single parcelable adapter for the whole CollectionContainer, not
    // through a list adapter.
    FEE_ITEM_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.feeItems, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
