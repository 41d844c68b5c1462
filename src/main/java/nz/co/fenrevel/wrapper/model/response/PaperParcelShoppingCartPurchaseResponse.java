/*
 * Serializes a ShoppingCartPurchaseResponse to an Android Parcel and back using a fixed sequence
 * of thirteen values. Besides primitives and strings, it carries a purchase date, two lists and a
 * whole nested ShoppingCartResponse. writeToParcel reads through getters, and createFromParcel
 * restores through setters on a new instance; both walk the same order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelShoppingCartPurchaseResponse {
  /**
   * Date goes through Java serialization. Every use is wrapped by the nullable helpers, so a
   * missing purchase date stays null.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<PayNowValidationError> PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<PayNowValidationError>(null);

  /**
   * Validation error list, built over the element adapter above it, which must stay declared
   * first; the listing list below follows the same rule.
   */
  static final TypeAdapter<List<PayNowValidationError>> PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER = new ListAdapter<PayNowValidationError>(PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER);

  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER = new ParcelableAdapter<Listing>(null);

  static final TypeAdapter<List<Listing>> LISTING_LIST_ADAPTER = new ListAdapter<Listing>(LISTING_PARCELABLE_ADAPTER);

  /**
   * The nested cart is parcelled as a Parcelable in its own right, so its internal layout is
   * defined by ShoppingCartResponse's own writeToParcel, not here.
   */
  static final TypeAdapter<ShoppingCartResponse> SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER = new ParcelableAdapter<ShoppingCartResponse>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<ShoppingCartPurchaseResponse> CREATOR = new Parcelable.Creator<ShoppingCartPurchaseResponse>() {
    @Override
    public ShoppingCartPurchaseResponse createFromParcel(Parcel source) {
      // cartId is an int here. Keep readInt paired with writeInt, because a long read would take
      // eight bytes and shift the two float totals after it.
      int cartId = source.readInt();
      // The two float totals are adjacent, so swapping these reads would exchange subtotal and
      // total with no error.
      float cartShippingSubtotal = source.readFloat();
      float cartTotal = source.readFloat();
      Date datePurchased = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // Stored as 1 or 0; for example, true is written as 1, read back as 1, and 1 == 1 gives
      // true.
      boolean overCustomsLimitForInternationalSellers = source.readInt() == 1;
      List<PayNowValidationError> validationErrors = Utils.readNullable(source, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
      List<Listing> cartItemDetails = Utils.readNullable(source, LISTING_LIST_ADAPTER);
      // The nested cart is read inside this parcel at this position. Its whole layout is consumed
      // before success is read.
      ShoppingCartResponse cart = Utils.readNullable(source, SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER);
      boolean success = source.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      ShoppingCartPurchaseResponse value = new ShoppingCartPurchaseResponse();
      value.setCartId(cartId);
      value.setCartShippingSubtotal(cartShippingSubtotal);
      value.setCartTotal(cartTotal);
      value.setDatePurchased(datePurchased);
      value.setOverCustomsLimitForInternationalSellers(overCustomsLimitForInternationalSellers);
      value.setValidationErrors(validationErrors);
      value.setCartItemDetails(cartItemDetails);
      value.setCart(cart);
      value.setSuccess(success);
      value.setDescription(description);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public ShoppingCartPurchaseResponse[] newArray(int size) {
      return new ShoppingCartPurchaseResponse[size];
    }
  };

  /**
   * Defines the layout that createFromParcel reads. flags is forwarded to the date, list, cart and
   * error adapters.
   */
  static void writeToParcel(ShoppingCartPurchaseResponse value, Parcel dest, int flags) {
    dest.writeInt(value.getCartId());
    dest.writeFloat(value.getCartShippingSubtotal());
    dest.writeFloat(value.getCartTotal());
    Utils.writeNullable(value.getDatePurchased(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.isOverCustomsLimitForInternationalSellers() ? 1 : 0);
    Utils.writeNullable(value.getValidationErrors(), dest, flags, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
    Utils.writeNullable(value.getCartItemDetails(), dest, flags, LISTING_LIST_ADAPTER);
    Utils.writeNullable(value.getCart(), dest, flags, SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER);
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
