/*
 * Converts a LoyaltyAvailableProductsResponse to and from an Android Parcel. writeToParcel emits
 * the product list, success flag, description, request, error description and error in that order.
 * createFromParcel reads the same six values in the same sequence. It passes the product list to
 * the constructor and sets the remaining values through setters. The product adapter, the list
 * adapter built on it and the RequestError adapter are static and shared by both directions.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.LoyaltyProduct;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelLoyaltyAvailableProductsResponse {

  static final TypeAdapter<LoyaltyProduct> LOYALTY_PRODUCT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final TypeAdapter<java.util.List<LoyaltyProduct>> LOYALTY_PRODUCT_LIST_ADAPTER
      = new ListAdapter(LOYALTY_PRODUCT_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<LoyaltyAvailableProductsResponse> CREATOR
      = new Parcelable.Creator<LoyaltyAvailableProductsResponse>() {
    @Override public LoyaltyAvailableProductsResponse createFromParcel(Parcel source) {
      // The product list is read straight through the list adapter, not through
      // Utils.readNullable. This mirrors writeToParcel, which writes it without the nullable
      // wrapper, so both sides must change together.
      java.util.List<LoyaltyProduct> __availableProducts = LOYALTY_PRODUCT_LIST_ADAPTER.readFromParcel(source);
      // success is stored as an int, so a written 1 gives true and 0 gives false.
      boolean __success = source.readInt() == 1;
      String __description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError __error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      LoyaltyAvailableProductsResponse value = new LoyaltyAvailableProductsResponse(__availableProducts);
      value.setSuccess(__success);
      value.setDescription(__description);
      value.setRequest(__request);
      value.setErrorDescription(__errorDescription);
      value.setError(__error);
      return value;
    }

    @Override public LoyaltyAvailableProductsResponse[] newArray(int size) {
      return new LoyaltyAvailableProductsResponse[size];
    }
  };

  static void writeToParcel(LoyaltyAvailableProductsResponse value, Parcel dest, int flags) {
    LOYALTY_PRODUCT_LIST_ADAPTER.writeToParcel(value.getAvailableProducts(), dest, flags);
    // The flag must follow the product list and precede the description, matching the read order
    // in createFromParcel.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
