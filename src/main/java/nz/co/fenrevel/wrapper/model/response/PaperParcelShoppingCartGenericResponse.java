/*
 * Converts a ShoppingCartGenericResponse to and from an Android Parcel. writeToParcel writes the
 * nested cart through its parcelable adapter, then the success flag, three strings and the
 * RequestError. CREATOR reads the same six values in the same order and applies them to a new
 * instance with setters. The cart comes first in both methods, so its whole nested encoding must
 * be read before the flag that follows it can be reached.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all") final class PaperParcelShoppingCartGenericResponse {
  static final TypeAdapter<ShoppingCartResponse> SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<ShoppingCartResponse>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<ShoppingCartGenericResponse> CREATOR = new Parcelable.Creator<ShoppingCartGenericResponse>() {
    @Override
    public ShoppingCartGenericResponse createFromParcel(Parcel source) {
      ShoppingCartResponse cart = SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      // The success flag was written as 1 for true, and only an exact 1 reads back as true.
      boolean success = source.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The instance is created only after every read has finished, so a failing read produces no
      // partly built response.
      ShoppingCartGenericResponse __result = new ShoppingCartGenericResponse();
      __result.setCart(cart);
      __result.setSuccess(success);
      __result.setDescription(description);
      __result.setRequest(request);
      __result.setErrorDescription(errorDescription);
      __result.setError(error);
      return __result;
    }

    @Override
    public ShoppingCartGenericResponse[] newArray(int size) {
      return new ShoppingCartGenericResponse[size];
    }
  };

  static void writeToParcel(ShoppingCartGenericResponse shopping$cart$generic$response, Parcel dest, int flags) {
    SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(shopping$cart$generic$response.getCart(), dest, flags);
    // Writes 1 for success and 0 otherwise, to match the ==1 check in createFromParcel.
    dest.writeInt(shopping$cart$generic$response.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(shopping$cart$generic$response.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(shopping$cart$generic$response.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(shopping$cart$generic$response.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(shopping$cart$generic$response.getError(), dest, flags);
  }
}
