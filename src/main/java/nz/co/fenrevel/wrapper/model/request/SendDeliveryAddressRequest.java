/*
 * Pairs a purchase with a delivery address id, a contact phone number and a message to the seller.
 */
package nz.co.fenrevel.wrapper.model.request;

public class SendDeliveryAddressRequest {

  private Integer purchaseId;
  private Integer deliveryAddressId;
  private String contactPhoneNumber;
  private String messageToSeller;
  private boolean returnListingDetails;
}
