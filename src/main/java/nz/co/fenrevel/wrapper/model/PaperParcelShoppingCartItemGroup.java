/*
 * Writes a ShoppingCartItemGroup to an Android Parcel and rebuilds it from four nested parts:
 * seller, shipping promotion qualification, list of cart items and store. Each part has a static
 * adapter that writeToParcel and CREATOR share. The cart item list adapter is composed from the
 * element adapter, so every item is parcelled by the same ShoppingCartItemResponse adapter. Only
 * the list goes through the nullable wrappers, and the reads follow the write order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelShoppingCartItemGroup {
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Member>(null);

  static final TypeAdapter<ShippingPromotionQualification> SHIPPING_PROMOTION_QUALIFICATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShippingPromotionQualification>(null);

  /**
   * Element adapter, used only through the list adapter below. It must stay declared before that
   * adapter because the list adapter's initializer reads this field.
   */
  static final TypeAdapter<ShoppingCartItemResponse> SHOPPING_CART_ITEM_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShoppingCartItemResponse>(null);

  static final TypeAdapter<List<ShoppingCartItemResponse>> SHOPPING_CART_ITEM_RESPONSE_LIST_ADAPTER =
      new ListAdapter<ShoppingCartItemResponse>(SHOPPING_CART_ITEM_RESPONSE_PARCELABLE_ADAPTER);

  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Store>(null);

  static final Parcelable.Creator<ShoppingCartItemGroup> CREATOR =
      new Parcelable.Creator<ShoppingCartItemGroup>() {
        @Override
        public ShoppingCartItemGroup createFromParcel(Parcel source) {
          Member seller = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
          ShippingPromotionQualification shippingPromotionQualification = SHIPPING_PROMOTION_QUALIFICATION_PARCELABLE_ADAPTER.readFromParcel(source);
          // The list carries a presence marker, so a group written with a null list reads back
          // with null rather than with an empty list.
          List<ShoppingCartItemResponse> cartItems = Utils.readNullable(source, SHOPPING_CART_ITEM_RESPONSE_LIST_ADAPTER);
          Store store = STORE_PARCELABLE_ADAPTER.readFromParcel(source);
          ShoppingCartItemGroup value = new ShoppingCartItemGroup();
          value.setSeller(seller);
          value.setShippingPromotionQualification(shippingPromotionQualification);
          value.setCartItems(cartItems);
          value.setStore(store);
          return value;
        }

        @Override
        public ShoppingCartItemGroup[] newArray(int size) {
          return new ShoppingCartItemGroup[size];
        }
      };

  /**
   * The order seller, qualification, items, store must stay the same as in createFromParcel.
   */
  static void writeToParcel(ShoppingCartItemGroup value, Parcel dest, int flags) {
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getSeller(), dest, flags);
    SHIPPING_PROMOTION_QUALIFICATION_PARCELABLE_ADAPTER.writeToParcel(value.getShippingPromotionQualification(), dest, flags);
    Utils.writeNullable(value.getCartItems(), dest, flags, SHOPPING_CART_ITEM_RESPONSE_LIST_ADAPTER);
    STORE_PARCELABLE_ADAPTER.writeToParcel(value.getStore(), dest, flags);
  }
}
