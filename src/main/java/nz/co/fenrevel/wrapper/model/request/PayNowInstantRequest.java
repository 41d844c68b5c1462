/*
 * Extends the pay-now request with listing, shipping, quantity, firearms licence, age and total
 * price details, all exposed read-only. toString joins these with the inherited delivery, contact,
 * message, password, listing-detail and deferred-token getters into one string of quoted key=value
 * pairs.
 */
package nz.co.fenrevel.wrapper.model.request;

import nz.co.fenrevel.wrapper.model.FullName;

public class PayNowInstantRequest extends PayNowRequest {

  private String listingId;
  private String shippingOption;
  private String quantity;
  private String referringSearchQueryId;
  private String firearmsLicence;
  /**
   * Primitive, so it reads false until assigned.
   */
  private boolean isBuyerOlderThan18;
  private String totalPrice;
  private FullName firearmsLicenceHolder;

  public String getListingId() {
    return listingId;
  }

  public String getShippingOption() {
    return shippingOption;
  }

  public String getQuantity() {
    return quantity;
  }

  public String getFirearmsLicence() {
    return firearmsLicence;
  }

  public boolean isBuyerOlderThan18() {
    return isBuyerOlderThan18;
  }

  public String getTotalPrice() {
    return totalPrice;
  }

  /**
   * Starts with listingId instead of the parent's purchaseId. Every value is wrapped in single
   * quotes, and a null field prints as null.
   */
  @Override public String toString() {
    return "listingId='" + getListingId() + "', " +
        "deliveryAddressId='" + getDeliveryAddressId() + "', " +
        "contactPhoneNumber='" + getContactPhoneNumber() + "', " +
        "messageToSeller='" + getMessageToSeller() + "', " +
        "shippingOption='" + getShippingOption() + "', " +
        "quantity='" + getQuantity() + "', " +
        "password='" + getPassword() + "', " +
        "firearmsLicense='" + getFirearmsLicence() + "', " +
        "isBuyerOlderThan18='" + isBuyerOlderThan18() + "', " +
        "totalPrice='" + getTotalPrice() + "', " +
        "returnListingDetails='" + isReturnListingDetails() + "'" +
        "deferredPaymentToken='" + getDeferredPaymentToken() + "'";
  }

}
