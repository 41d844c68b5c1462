/*
 * Mutable bean describing a deferred payment for a listing: shipping option, quantity, confirm and
 * cancel callback URLs, purchase id, delivery profile and referring search id. As a Parcelable it
 * can be passed between Android components. Getters and setters are plain field access, and the
 * boxed Integer fields may be null. Writing to a parcel and the CREATOR both delegate to
 * PaperParcelDeferredPaymentRequest, so writing and reading go through one helper.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class DeferredPaymentRequest implements Parcelable {

    private String listingId;
    private Integer shippingOption;
    private Integer quantity;
    private String confirmCallbackUrl;
    private String cancelCallbackUrl;
    private String purchaseId;
    private Integer deliveryProfileId;
    private String referringSearchQueryId;

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public Integer getShippingOption() {
        return shippingOption;
    }

    public void setShippingOption(Integer shippingOption) {
        this.shippingOption = shippingOption;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getConfirmCallbackUrl() {
        return confirmCallbackUrl;
    }

    public void setConfirmCallbackUrl(String confirmCallbackUrl) {
        this.confirmCallbackUrl = confirmCallbackUrl;
    }

    public String getCancelCallbackUrl() {
        return cancelCallbackUrl;
    }

    public void setCancelCallbackUrl(String cancelCallbackUrl) {
        this.cancelCallbackUrl = cancelCallbackUrl;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public Integer getDeliveryProfileId() {
        return deliveryProfileId;
    }

    public void setDeliveryProfileId(Integer deliveryProfileId) {
        this.deliveryProfileId = deliveryProfileId;
    }

    public String getReferringSearchQueryId() {
        return referringSearchQueryId;
    }

    public void setReferringSearchQueryId(String referringSearchQueryId) {
        this.referringSearchQueryId = referringSearchQueryId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates serialization so that the field order written here matches the order the
        // shared CREATOR reads back.
        PaperParcelDeferredPaymentRequest.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // this bitmask marks.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild instances from a Parcel; it
     * reuses the helper's creator.
     */
    public static final Creator<DeferredPaymentRequest> CREATOR = PaperParcelDeferredPaymentRequest.CREATOR;
}
