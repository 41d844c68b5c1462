/*
 * Converts a ShoppingCartItemCountResponse to and from an Android Parcel. The write order is the
 * int item count, the request and error-description strings, then the RequestError through its
 * parcelable adapter. CREATOR reads them in that same order and applies them to a new instance
 * with setters, so both sides must change together.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all") final class PaperParcelShoppingCartItemCountResponse {
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<ShoppingCartItemCountResponse> CREATOR = new Parcelable.Creator<ShoppingCartItemCountResponse>() {
    @Override
    public ShoppingCartItemCountResponse createFromParcel(Parcel source) {
      // The count is the first value in the parcel and is written as a plain int, so it has no
      // null marker. A count of 0 comes back as 0.
      int cartItemCount = source.readInt();
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      ShoppingCartItemCountResponse __result = new ShoppingCartItemCountResponse();
      __result.setCartItemCount(cartItemCount);
      __result.setRequest(request);
      __result.setErrorDescription(errorDescription);
      __result.setError(error);
      return __result;
    }

    @Override
    public ShoppingCartItemCountResponse[] newArray(int size) {
      return new ShoppingCartItemCountResponse[size];
    }
  };

  static void writeToParcel(ShoppingCartItemCountResponse shopping$cart$item$count$response, Parcel dest, int flags) {
    // The count is written before the strings so that it lines up with the first readInt in
    // createFromParcel.
    dest.writeInt(shopping$cart$item$count$response.getCartItemCount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(shopping$cart$item$count$response.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(shopping$cart$item$count$response.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(shopping$cart$item$count$response.getError(), dest, flags);
  }
}
