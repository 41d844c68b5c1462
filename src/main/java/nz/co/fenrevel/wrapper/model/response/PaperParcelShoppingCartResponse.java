/*
 * Writes a ShoppingCartResponse into an Android Parcel and rebuilds it from one, using a fixed
 * order of ten values. The cart id is a long, the two prices are floats, the asAt date goes
 * through Java serialization, and the item groups go through a list adapter over an element
 * adapter. createFromParcel reads every value into a local, then sets them all on a new response.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ShoppingCartItemGroup;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelShoppingCartResponse {
  /**
   * Used only for asAt. It is wrapped in the nullable helpers, so a missing date stays null.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<ShoppingCartItemGroup> SHOPPING_CART_ITEM_GROUP_PARCELABLE_ADAPTER = new ParcelableAdapter<ShoppingCartItemGroup>(null);

  /**
   * Built over the element adapter declared just above it, which static initialisation order
   * requires to exist first.
   */
  static final TypeAdapter<List<ShoppingCartItemGroup>> SHOPPING_CART_ITEM_GROUP_LIST_ADAPTER = new ListAdapter<ShoppingCartItemGroup>(SHOPPING_CART_ITEM_GROUP_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<ShoppingCartResponse> CREATOR = new Parcelable.Creator<ShoppingCartResponse>() {
    @Override
    public ShoppingCartResponse createFromParcel(Parcel source) {
      // The cart id is a long here (eight bytes), paired with writeLong.
      // ShoppingCartPurchaseResponse parcels its own cartId as an int, so the two layouts are not
      // interchangeable.
      long cartId = source.readLong();
      int totalItems = source.readInt();
      // totalPrice and shippingPrice are adjacent floats, so swapping these reads would exchange
      // them silently.
      float totalPrice = source.readFloat();
      float shippingPrice = source.readFloat();
      // checkSum is a plain string handled by the string adapter directly, without the nullable
      // wrapper.
      String checkSum = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date asAt = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      List<ShoppingCartItemGroup> cartItemGroups = Utils.readNullable(source, SHOPPING_CART_ITEM_GROUP_LIST_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      ShoppingCartResponse value = new ShoppingCartResponse();
      value.setCartId(cartId);
      value.setTotalItems(totalItems);
      value.setTotalPrice(totalPrice);
      value.setShippingPrice(shippingPrice);
      value.setCheckSum(checkSum);
      value.setAsAt(asAt);
      value.setCartItemGroups(cartItemGroups);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public ShoppingCartResponse[] newArray(int size) {
      return new ShoppingCartResponse[size];
    }
  };

  /**
   * Writes in the order createFromParcel reads. Adding a field means adding both a write and a
   * read at the same position.
   */
  static void writeToParcel(ShoppingCartResponse value, Parcel dest, int flags) {
    dest.writeLong(value.getCartId());
    dest.writeInt(value.getTotalItems());
    dest.writeFloat(value.getTotalPrice());
    dest.writeFloat(value.getShippingPrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCheckSum(), dest, flags);
    Utils.writeNullable(value.getAsAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getCartItemGroups(), dest, flags, SHOPPING_CART_ITEM_GROUP_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
