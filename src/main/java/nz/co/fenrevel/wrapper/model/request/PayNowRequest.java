/*
 * Adds purchase id, delivery address, contact phone, seller message, deferred payment token and a
 * listing-detail flag to the credit card request base. All of them are exposed read-only, and
 * toString lists them together with the inherited password.
 */
package nz.co.fenrevel.wrapper.model.request;

public class PayNowRequest extends BaseCreditCardRequest {

  private String purchaseId;

  public String getPurchaseId() {
    return purchaseId;
  }

  /**
   * The explicit null initializers give the same result as Java's default for these fields.
   */
  private String deliveryAddressId = null;
  private String contactPhoneNumber = null;
  private String messageToSeller = null;
  private String deferredPaymentToken;
  /**
   * Primitive, so it is false by default.
   */
  private boolean returnListingDetails;

  public String getDeliveryAddressId() {
    return deliveryAddressId;
  }

  public String getContactPhoneNumber() {
    return contactPhoneNumber;
  }

  public String getMessageToSeller() {
    return messageToSeller;
  }

  public String getDeferredPaymentToken() {
    return deferredPaymentToken;
  }

  public boolean isReturnListingDetails() {
    return returnListingDetails;
  }

  @Override public String toString() {
    return "purchaseId='" + getPurchaseId() + "', " +
        "deliveryAddressId='" + getDeliveryAddressId() + "', " +
        "contactPhoneNumber='" + getContactPhoneNumber() + "', " +
        "messageToSeller='" + getMessageToSeller() + "', " +
        "password='" + getPassword() + "'" +
        "deferredPaymentToken='" + getDeferredPaymentToken() + "'" +
        "returnListingDetails='" + isReturnListingDetails() + "'";
  }
}
