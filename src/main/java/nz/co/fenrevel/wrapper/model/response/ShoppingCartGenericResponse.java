/*
 * Adds one shopping cart, held as a ShoppingCartResponse, to the inherited GenericResponse fields.
 * The cart stays null until set, and parceling, including the nested cart, goes through
 * PaperParcelShoppingCartGenericResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class ShoppingCartGenericResponse extends GenericResponse implements Parcelable{

    private ShoppingCartResponse cart;

    public ShoppingCartResponse getCart() {
        return cart;
    }

    public void setCart(ShoppingCartResponse cart) {
        this.cart = cart;
    }

    public static final Creator<ShoppingCartGenericResponse> CREATOR = PaperParcelShoppingCartGenericResponse.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartGenericResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
