/*
 * Holds the details of a payment for a listing or purchase as a mutable bean that can be passed
 * between Android components in a Parcel. Every field has a getter and a setter. Parceling is
 * handed to PaperParcelPaymentRequest through CREATOR and writeToParcel, so reading and writing
 * both live in that class and must stay in step with the fields declared here.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.FullName;

/** Base payment object */
public class PaymentRequest implements Parcelable {

  /**
   * Android looks up this static CREATOR by reflection when unparceling. Reusing the paired
   * class's creator keeps the field order defined in one place.
   */
  public static final Parcelable.Creator<PaymentRequest> CREATOR = PaperParcelPaymentRequest.CREATOR;

  private String listingId;
  private String purchaseId;
  /**
   * Boxed, so a quantity that was never set stays null instead of 0.
   */
  private Integer quantity;
  private String shippingOption;
  private String deliveryAddressId;
  private String contactPhoneNumber;
  private String messageToSeller;
  private String totalAmount;
  private String password;
  private String firearmsLicence;
  private FullName firearmsLicenceHolder;
  /**
   * Boxed Boolean, so null is a third state, separate from true and false.
   */
  private Boolean isBuyerOlderThan18;
  private PingTransactionDetails pingTransactionDetails;
  /**
   * Primitive, unlike isBuyerOlderThan18, so it defaults to false.
   */
  private boolean returnListingDetails;
  private String referringSearchQueryId;

  public String getListingId() {
    return listingId;
  }

  public void setListingId(String listingId) {
    this.listingId = listingId;
  }

  public String getPurchaseId() {
    return purchaseId;
  }

  public void setPurchaseId(String purchaseId) {
    this.purchaseId = purchaseId;
  }

  public String getShippingOption() {
    return shippingOption;
  }

  public void setShippingOption(String shippingOption) {
    this.shippingOption = shippingOption;
  }

  public Integer getQuantity() {
    return quantity;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public String getDeliveryAddressId() {
    return deliveryAddressId;
  }

  public void setDeliveryAddressId(String deliveryAddressId) {
    this.deliveryAddressId = deliveryAddressId;
  }

  public String getContactPhoneNumber() {
    return contactPhoneNumber;
  }

  public void setContactPhoneNumber(String contactPhoneNumber) {
    this.contactPhoneNumber = contactPhoneNumber;
  }

  public String getMessageToSeller() {
    return messageToSeller;
  }

  public void setMessageToSeller(String messageToSeller) {
    this.messageToSeller = messageToSeller;
  }

  public String getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getFirearmsLicence() {
    return this.firearmsLicence;
  }

  public void setFirearmsLicence(String firearmsLicence) {
    this.firearmsLicence = firearmsLicence;
  }

  public FullName getFirearmsLicenceHolder() {
    return firearmsLicenceHolder;
  }

  public void setFirearmsLicenceHolder(FullName firearmsLicenceHolder) {
    this.firearmsLicenceHolder = firearmsLicenceHolder;
  }

  /**
   * Returns the boxed value. Unboxing a null result into a boolean throws NullPointerException.
   */
  public Boolean isBuyerOlderThan18() {
    return isBuyerOlderThan18;
  }

  public void setIsBuyerOlderThan18(Boolean isBuyerOlderThan18) {
    this.isBuyerOlderThan18 = isBuyerOlderThan18;
  }

  public PingTransactionDetails getPingTransactionDetails() {
    return pingTransactionDetails;
  }

  public void setPingTransactionDetails(PingTransactionDetails pingTransactionDetails) {
    this.pingTransactionDetails = pingTransactionDetails;
  }

  public boolean isReturnListingDetails() {
    return returnListingDetails;
  }

  public void setReturnListingDetails(boolean returnListingDetails) {
    this.returnListingDetails = returnListingDetails;
  }

  public String getReferringSearchQueryId() {
    return referringSearchQueryId;
  }

  public void setReferringSearchQueryId(String referringSearchQueryId) {
    this.referringSearchQueryId = referringSearchQueryId;
  }

  /**
   * No file descriptors are written, so the contents mask is 0.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Delegates to PaperParcelPaymentRequest, whose write order must match the order its CREATOR
   * reads.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelPaymentRequest.writeToParcel(this, dest, flags);
  }
}
