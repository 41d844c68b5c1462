package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * This is not a GenericResponse. The outcome is reported through the statusCode and description
 * fields declared here.
 */
public class PayNowStatusResponse extends RootModel implements Parcelable {

  /**
   * @see Parcelable
   */
  public static final Parcelable.Creator<PayNowStatusResponse> CREATOR =
      PaperParcelPayNowStatusResponse.CREATOR;

  /**
   * The HttpStatusCode of the response
   */
  private int statusCode;

  /**
   * The description from the HTTP response corresponding to the HttpStatusCode
   */
  private String description;

  /**
   * Whether a card can be persisted for future use
   */
  private boolean canSaveCard;

  /**
   * The type of an existing card, if it exists on file
   */
  private String existingCardType;

  /**
   * Last four digits of an existing card, if it exists on file
   */
  private String existingCardLastFourDigits;

  /**
   * Whether the consumer needs to be asked for a delivery address.
   */
  private boolean askUserForDeliveryAddress;

  /**
   * The address which we have saved for the consumer, if one exists
   */
  private DeliveryAddress savedAddress;

  /**
   * The delivery addresses
   */
  private List<DeliveryAddress> deliveryAddresses;

  /**
   * The Shipping price for the purchase
   */
  private double shippingPrice;

  /**
   * The Shipping Method description to be displayed
   */
  private String shippingMethod;

  /**
   * The authenticated member's credit card enabled status
   */
  private boolean paymentByCreditCard;

  /**
   * The authenticated member's other payment methods enabled status
   */
  private boolean paymentByOtherMethods;

  /**
   * The authenticated member's deferred payment methods enabled status
   */
  private boolean paymentByDeferredPayment;

  /**
   * The authenticated member's phone number required status
   */
  private boolean phoneNumberRequired;

  /**
   * The total price for the listing
   */
  private double totalPrice;

  public int getStatusCode() {
    return this.statusCode;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Most boolean accessors here drop the get or is prefix, while getPhoneNumberRequired keeps it.
   * Renaming one means updating every caller, including toString below.
   */
  public boolean canSaveCard() {
    return this.canSaveCard;
  }

  public void setCanSaveCard(boolean canSaveCard) {
    this.canSaveCard = canSaveCard;
  }

  public String getExistingCardType() {
    return this.existingCardType;
  }

  public void setExistingCardType(String existingCardType) {
    this.existingCardType = existingCardType;
  }

  /**
   * Held as a String, so leading zeros such as "0042" are kept.
   */
  public String getExistingCardLastFourDigits() {
    return this.existingCardLastFourDigits;
  }

  public void setExistingCardLastFourDigits(String existingCardLastFourDigits) {
    this.existingCardLastFourDigits = existingCardLastFourDigits;
  }

  public boolean askUserForDeliveryAddress() {
    return this.askUserForDeliveryAddress;
  }

  public void setAskUserForDeliveryAddress(boolean askUserForDeliveryAddress) {
    this.askUserForDeliveryAddress = askUserForDeliveryAddress;
  }

  public boolean paymentByCreditCard() {
    return this.paymentByCreditCard;
  }

  public void setPaymentByCreditCard(boolean paymentByCreditCard) {
    this.paymentByCreditCard = paymentByCreditCard;
  }

  public boolean paymentByOtherMethods() {
    return this.paymentByOtherMethods;
  }

  public void setPaymentByOtherMethods(boolean paymentByOtherMethods) {
    this.paymentByOtherMethods = paymentByOtherMethods;
  }

  public boolean paymentByDeferredPayment() {
    return this.paymentByDeferredPayment;
  }

  public void setPaymentByDeferredPayment(boolean paymentByDeferredPayment) {
    this.paymentByDeferredPayment = paymentByDeferredPayment;
  }

  /**
   * savedAddress and deliveryAddresses are set independently. Nothing here keeps the saved address
   * in the list.
   */
  public DeliveryAddress getSavedAddress() {
    return this.savedAddress;
  }

  public void setSavedAddress(DeliveryAddress savedAddress) {
    this.savedAddress = savedAddress;
  }

  public List<DeliveryAddress> getDeliveryAddresses() {
    return this.deliveryAddresses;
  }

  public void setDeliveryAddresses(List<DeliveryAddress> deliveryAddresses) {
    this.deliveryAddresses = deliveryAddresses;
  }

  /**
   * Prices are doubles, so sums like 0.1 + 0.2 carry binary rounding error. Round before display
   * or comparison.
   */
  public double getShippingPrice() {
    return this.shippingPrice;
  }

  public void setShippingPrice(double shippingPrice) {
    this.shippingPrice = shippingPrice;
  }

  public String getShippingMethod() {
    return this.shippingMethod;
  }

  public void setShippingMethod(String shippingMethod) {
    this.shippingMethod = shippingMethod;
  }

  public double getTotalPrice() {
    return this.totalPrice;
  }

  public void setTotalPrice(double totalPrice) {
    this.totalPrice = totalPrice;
  }

  public void setPhoneNumberRequired(boolean phoneNumberRequired) {
    this.phoneNumberRequired = phoneNumberRequired;
  }

  /**
   * Unlike the other booleans in this class, this one is read through a get-prefixed accessor.
   */
  public boolean getPhoneNumberRequired() {
    return this.phoneNumberRequired;
  }

  /**
   * All fields go on one line. Null strings and addresses print as "null", and doubles print in
   * Java's default form, for example 5.0.
   */
  @Override
  public String toString() {

    String result = "";

    result += "statusCode='" + getStatusCode() + "', ";
    result += "description='" + getDescription() + "', ";
    result += "canSaveCard='" + canSaveCard() + "', ";
    result += "existingCardType='" + getExistingCardType() + "', ";
    result += "existingCardLastFourDigits='" + getExistingCardLastFourDigits() + "', ";
    result += "askUserForDeliveryAddress='" + askUserForDeliveryAddress() + "', ";
    result += "savedAddress='" + getSavedAddress() + "', ";
    result += "deliveryAddresses='" + getDeliveryAddresses() + "', ";
    result += "shippingPrice='" + getShippingPrice() + "', ";
    result += "shippingMethod='" + getShippingMethod() + "', ";
    result += "totalPrice='" + getTotalPrice() + "', ";
    result += "paymentByCreditCard='" + paymentByCreditCard() + "', ";
    result += "paymentByOtherMethods='" + paymentByOtherMethods() + "', ";
    result += "paymentByDeferredPayment='" + paymentByDeferredPayment() + "', ";
    result += "phoneNumberRequired='" + getPhoneNumberRequired() + "'";

    return result;
  }

  /**
   * Writing uses this class's adapter, so the CREATOR above must read the same layout.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelPayNowStatusResponse.writeToParcel(this, dest, flags);
  }

  /**
   * Returning 0 declares no special contents, such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
