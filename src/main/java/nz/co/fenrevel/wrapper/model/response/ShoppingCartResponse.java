/*
 * Represents a shopping cart on top of RootModel: its id, item count, total and shipping prices, a
 * checksum string, an as-at time and its items grouped as ShoppingCartItemGroup entries. Each
 * value has a plain getter and setter with no checks. Parceling goes through
 * PaperParcelShoppingCartResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.ShoppingCartItemGroup;
import paperparcel.PaperParcel;

@PaperParcel
public class ShoppingCartResponse extends RootModel implements Parcelable {
    /**
     * A long, so cart ids beyond the int range fit here.
     */
    private long cartId;
    private int totalItems;
    private float totalPrice;
    private float shippingPrice;
    /**
     * Stored and returned unchanged; this class neither computes nor verifies it.
     */
    private String checkSum;
    /**
     * A mutable Date shared by reference through getAsAt and setAsAt.
     */
    private Date asAt;
    private List<ShoppingCartItemGroup> cartItemGroups;

    public long getCartId() {
        return cartId;
    }

    public void setCartId(long cartId) {
        this.cartId = cartId;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public float getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(float shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public Date getAsAt() {
        return asAt;
    }

    public void setAsAt(Date asAt) {
        this.asAt = asAt;
    }

    public List<ShoppingCartItemGroup> getCartItemGroups() {
        return cartItemGroups;
    }

    public void setCartItemGroups(List<ShoppingCartItemGroup> cartItemGroups) {
        this.cartItemGroups = cartItemGroups;
    }

    /**
     * Android finds this static field by the exact name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ShoppingCartResponse> CREATOR = PaperParcelShoppingCartResponse.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelShoppingCartResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
