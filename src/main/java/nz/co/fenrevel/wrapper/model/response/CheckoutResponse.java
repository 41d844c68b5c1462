/*
 * Describes what a checkout allows and needs: whether the cart can be bought, card-saving options,
 * the existing saved card, declarations required, delivery addresses, the cart itself and payment
 * information. It is a plain bean filled through setters and read through getters. Parcel writing
 * and the CREATOR are delegated to PaperParcelCheckoutResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.RootModel;

public class CheckoutResponse extends RootModel implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel; it is taken from the
     * same helper class that writeToParcel calls.
     */
    public static final Creator<CheckoutResponse> CREATOR = PaperParcelCheckoutResponse.CREATOR;

    /**
     * Boolean flags default to false when never set, so a missing flag reads the same as an
     * explicit false.
     */
    private boolean canPurchaseCart;
    private boolean canSaveCard;
    /**
     * Held as a float, so a value such as 0.1 is stored only approximately.
     */
    private float savedCardThreshold;
    private String existingCardType;
    /**
     * As a String, a value like "0042" keeps its leading zeros.
     */
    private String existingCardLastFourDigits;
    private boolean firearmsLicenseRequired;
    private boolean over18DeclarationRequired;
    /**
     * May be null when not set. The getter hands back this same list, so changes made through it
     * alter this response.
     */
    private List<DeliveryAddress> deliveryAddresses;
    private boolean overCustomsLimitForInternationalSellers;
    /**
     * Nested cart response; stays null until set.
     */
    private ShoppingCartResponse cart;
    /**
     * Payment status carried alongside the cart; stays null until set.
     */
    private PaymentStatusResponse pingPaymentInformation;
    private boolean phoneNumberRequired;

    public CheckoutResponse() {
    }

    public boolean isCanPurchaseCart() {
        return canPurchaseCart;
    }

    public void setCanPurchaseCart(boolean canPurchaseCart) {
        this.canPurchaseCart = canPurchaseCart;
    }

    public boolean isCanSaveCard() {
        return canSaveCard;
    }

    public void setCanSaveCard(boolean canSaveCard) {
        this.canSaveCard = canSaveCard;
    }

    public float getSavedCardThreshold() {
        return savedCardThreshold;
    }

    public void setSavedCardThreshold(float savedCardThreshold) {
        this.savedCardThreshold = savedCardThreshold;
    }

    public String getExistingCardType() {
        return existingCardType;
    }

    public void setExistingCardType(String existingCardType) {
        this.existingCardType = existingCardType;
    }

    public String getExistingCardLastFourDigits() {
        return existingCardLastFourDigits;
    }

    public void setExistingCardLastFourDigits(String existingCardLastFourDigits) {
        this.existingCardLastFourDigits = existingCardLastFourDigits;
    }

    public boolean isFirearmsLicenseRequired() {
        return firearmsLicenseRequired;
    }

    public void setFirearmsLicenseRequired(boolean firearmsLicenseRequired) {
        this.firearmsLicenseRequired = firearmsLicenseRequired;
    }

    public boolean isOver18DeclarationRequired() {
        return over18DeclarationRequired;
    }

    public void setOver18DeclarationRequired(boolean over18DeclarationRequired) {
        this.over18DeclarationRequired = over18DeclarationRequired;
    }

    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }

    public void setDeliveryAddresses(List<DeliveryAddress> deliveryAddresses) {
        this.deliveryAddresses = deliveryAddresses;
    }

    public boolean isOverCustomsLimitForInternationalSellers() {
        return overCustomsLimitForInternationalSellers;
    }

    public void setOverCustomsLimitForInternationalSellers(boolean overCustomsLimitForInternationalSellers) {
        this.overCustomsLimitForInternationalSellers = overCustomsLimitForInternationalSellers;
    }

    public ShoppingCartResponse getCart() {
        return cart;
    }

    public void setCart(ShoppingCartResponse cart) {
        this.cart = cart;
    }

    public PaymentStatusResponse getPingPaymentInformation() {
        return pingPaymentInformation;
    }

    public void setPingPaymentInformation(PaymentStatusResponse pingPaymentInformation) {
        this.pingPaymentInformation = pingPaymentInformation;
    }

    /**
     * Unlike the other boolean accessors this uses a get prefix, so callers must use
     * getPhoneNumberRequired rather than an is form.
     */
    public boolean getPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public void setPhoneNumberRequired(boolean phoneNumberRequired) {
        this.phoneNumberRequired = phoneNumberRequired;
    }

    /**
     * Passes the flags through unchanged and leaves the field order to the helper.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCheckoutResponse.writeToParcel(this, dest, flags);
    }

    /**
     * Zero tells Android that the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
