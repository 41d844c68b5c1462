/*
 * Adds cart purchase fields to the inherited credit card request: delivery address id, seller
 * message, contact phone, checksum, PingTransactionDetails, an over-18 flag and firearms licence
 * details.
 */
package nz.co.fenrevel.wrapper.model.request;

import nz.co.fenrevel.wrapper.model.FullName;

public class ShoppingCartPurchaseRequest extends BaseCreditCardRequest {
	private int deliveryAddressId;
	private String messageToSeller;
	private String contactPhoneNumber;
	private String checkSum;
	private boolean returnCartItemDetails;
	private PingTransactionDetails pingTransactionDetails;
	private boolean isBuyerOlderThan18;
	private FullName firearmsLicenceHolder;
	private String firearmsLicence;

}
