/*
 * Groups cart item responses with one seller member, that seller's store, and the shipping
 * promotion qualification for the group. Each field is a reference that stays null until its
 * setter runs, and the group is parcelled through PaperParcelShoppingCartItemGroup.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;
import paperparcel.PaperParcel;

@PaperParcel
public class ShoppingCartItemGroup implements Parcelable {
	public static final Creator<ShoppingCartItemGroup> CREATOR = PaperParcelShoppingCartItemGroup.CREATOR;

	private Member seller;
	private Store store;
	private ShippingPromotionQualification shippingPromotionQualification;
	/**
	 * The list is stored and returned by reference, so changes made through getCartItems also
	 * change this group.
	 */
	private List<ShoppingCartItemResponse> cartItems;

	public ShoppingCartItemGroup() {
	}

	public Member getSeller() {
		return seller;
	}

	public void setSeller(Member seller) {
		this.seller = seller;
	}

	public Store getStore() {
		return store;
	}

	public void setStore(Store store) {
		this.store = store;
	}

	public ShippingPromotionQualification getShippingPromotionQualification() {
		return shippingPromotionQualification;
	}

	public void setShippingPromotionQualification(ShippingPromotionQualification shippingPromotionQualification) {
		this.shippingPromotionQualification = shippingPromotionQualification;
	}

	public List<ShoppingCartItemResponse> getCartItems() {
		return cartItems;
	}

	public void setCartItems(List<ShoppingCartItemResponse> cartItems) {
		this.cartItems = cartItems;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelShoppingCartItemGroup.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
