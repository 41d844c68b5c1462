/*
 * Holds cart purchase details on top of the inherited GenericResponse fields: cart id, shipping
 * subtotal and total, purchase date, a customs-limit flag, validation errors, listing details and
 * the resulting cart. Each field has a plain getter and setter with no checks, so objects and
 * lists stay null unless set. Parceling goes through PaperParcelShoppingCartPurchaseResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.Listing;
import paperparcel.PaperParcel;

@PaperParcel
public class ShoppingCartPurchaseResponse extends GenericResponse implements Parcelable {
    private int cartId;
    /**
     * The subtotal and total are stored independently, and nothing here checks that one is
     * consistent with the other.
     */
    private float cartShippingSubtotal;
    private float cartTotal;
    /**
     * A mutable Date that the getter and setter pass by reference, so changing it outside also
     * changes this response.
     */
    private Date datePurchased;
    /**
     * The explicit false matches Java's default for boolean, so an unset response reports not
     * being over the limit.
     */
    private boolean overCustomsLimitForInternationalSellers = false;
    /**
     * The getter returns the stored list itself, so callers that modify it change this response.
     */
    private List<PayNowValidationError> validationErrors;
    private List<Listing> cartItemDetails;
    private ShoppingCartResponse cart;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public float getCartShippingSubtotal() {
        return cartShippingSubtotal;
    }

    public void setCartShippingSubtotal(float cartShippingSubtotal) {
        this.cartShippingSubtotal = cartShippingSubtotal;
    }

    public float getCartTotal() {
        return cartTotal;
    }

    public void setCartTotal(float cartTotal) {
        this.cartTotal = cartTotal;
    }

    public Date getDatePurchased() {
        return datePurchased;
    }

    public void setDatePurchased(Date datePurchased) {
        this.datePurchased = datePurchased;
    }

    public boolean isOverCustomsLimitForInternationalSellers() {
        return overCustomsLimitForInternationalSellers;
    }

    public void setOverCustomsLimitForInternationalSellers(boolean overCustomsLimitForInternationalSellers) {
        this.overCustomsLimitForInternationalSellers = overCustomsLimitForInternationalSellers;
    }

    public List<PayNowValidationError> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(List<PayNowValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }

    public List<Listing> getCartItemDetails() {
        return cartItemDetails;
    }

    public void setCartItemDetails(List<Listing> cartItemDetails) {
        this.cartItemDetails = cartItemDetails;
    }

    public ShoppingCartResponse getCart() {
        return cart;
    }

    public void setCart(ShoppingCartResponse cart) {
        this.cart = cart;
    }

    /**
     * Android finds this static field by the exact name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ShoppingCartPurchaseResponse> CREATOR = PaperParcelShoppingCartPurchaseResponse.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartPurchaseResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
