/*
 * Carries a single cart item count on top of RootModel, through a plain getter and setter.
 * Parceling goes through PaperParcelShoppingCartItemCountResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.RootModel;
import paperparcel.PaperParcel;

@PaperParcel
public class ShoppingCartItemCountResponse extends RootModel implements Parcelable{

    /**
     * Defaults to 0 when no count has been set, which reads the same as a reported count of zero.
     */
    private int cartItemCount;

    public int getCartItemCount() {
        return cartItemCount;
    }

    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
    }

    public static final Parcelable.Creator<ShoppingCartItemCountResponse> CREATOR = PaperParcelShoppingCartItemCountResponse.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartItemCountResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
