/*
 * Converts a ShoppingCartItemAddResponse to and from an Android Parcel. writeToParcel writes the
 * nested cart, then the cart item id, the success flag, three strings and the RequestError.
 * CREATOR reads these seven values back in the same order and applies each one to a new instance
 * with its setter. Because the parcel stores no field names, both methods must keep this sequence
 * whenever a field changes.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all") final class PaperParcelShoppingCartItemAddResponse {
  static final TypeAdapter<ShoppingCartResponse> SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<ShoppingCartResponse>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<ShoppingCartItemAddResponse> CREATOR = new Parcelable.Creator<ShoppingCartItemAddResponse>() {
    @Override
    public ShoppingCartItemAddResponse createFromParcel(Parcel source) {
      ShoppingCartResponse cart = SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      // The cart item id sits between the cart and the success flag. For example, a cart followed
      // by 42 and then 1 means id 42 with success true. Swapping these two reads would give an id
      // of 1 and a flag of false, because 42 is not 1.
      int cartItemId = source.readInt();
      boolean success = source.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      ShoppingCartItemAddResponse __result = new ShoppingCartItemAddResponse();
      __result.setCart(cart);
      __result.setCartItemId(cartItemId);
      __result.setSuccess(success);
      __result.setDescription(description);
      __result.setRequest(request);
      __result.setErrorDescription(errorDescription);
      __result.setError(error);
      return __result;
    }

    @Override
    public ShoppingCartItemAddResponse[] newArray(int size) {
      return new ShoppingCartItemAddResponse[size];
    }
  };

  static void writeToParcel(ShoppingCartItemAddResponse shopping$cart$item$add$response, Parcel dest, int flags) {
    SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(shopping$cart$item$add$response.getCart(), dest, flags);
    dest.writeInt(shopping$cart$item$add$response.getCartItemId());
    dest.writeInt(shopping$cart$item$add$response.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(shopping$cart$item$add$response.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(shopping$cart$item$add$response.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(shopping$cart$item$add$response.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(shopping$cart$item$add$response.getError(), dest, flags);
  }
}
