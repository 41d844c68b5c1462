/*
 * Adds the resulting shopping cart and a cart item id to the inherited GenericResponse fields.
 * Both have plain accessors, and parceling goes through PaperParcelShoppingCartItemAddResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class ShoppingCartItemAddResponse extends GenericResponse implements Parcelable {

    private ShoppingCartResponse cart;
    /**
     * As a primitive int, this reads 0 until set, so this class alone cannot tell a 0 id apart
     * from a missing one.
     */
    private int cartItemId;

    public ShoppingCartResponse getCart() {
        return cart;
    }

    public void setCart(ShoppingCartResponse cart) {
        this.cart = cart;
    }

    public int getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(int cartItemId) {
        this.cartItemId = cartItemId;
    }

    public static final Parcelable.Creator<ShoppingCartItemAddResponse> CREATOR = PaperParcelShoppingCartItemAddResponse.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartItemAddResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
