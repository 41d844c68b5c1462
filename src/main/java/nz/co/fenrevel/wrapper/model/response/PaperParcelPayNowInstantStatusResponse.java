/*
 * Converts a PayNowInstantStatusResponse to and from an Android Parcel, one field at a time, so it
 * can be passed between components. writeToParcel writes nineteen values in a fixed order.
 * CREATOR.createFromParcel reads them back in that same order into local variables. It then builds
 * a new object with the no-argument constructor and fills it through setters, except
 * savedCardThreshold, which it assigns directly. Both directions share the static adapters, which
 * handle the nested DeliveryAddress, the list of addresses and the RequestError.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPayNowInstantStatusResponse {
  /**
   * Element adapter for a single DeliveryAddress: it serves savedAddress directly and, wrapped in
   * the list adapter below, each entry of deliveryAddresses.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<DeliveryAddress>(null);

  /**
   * Declared after the element adapter because it reads that field while the class initializes.
   */
  static final TypeAdapter<List<DeliveryAddress>> DELIVERY_ADDRESS_LIST_ADAPTER = new ListAdapter<DeliveryAddress>(DELIVERY_ADDRESS_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  /**
   * Used by the Parcelable machinery to rebuild instances; it pairs with writeToParcel at the
   * bottom of this class.
   */
  static final Parcelable.Creator<PayNowInstantStatusResponse> CREATOR
      = new Parcelable.Creator<PayNowInstantStatusResponse>() {
    @Override
    public PayNowInstantStatusResponse createFromParcel(Parcel parcel) {
      // Every field is read into a local first, in exactly the order writeToParcel wrote it. A
      // Parcel is read by position, so one field out of place shifts every later read.
      int savedCardThreshold;
      int statusCode;
      String description;
      boolean canSaveCard;
      String existingCardType;
      String existingCardLastFourDigits;
      boolean askUserForDeliveryAddress;
      DeliveryAddress savedAddress;
      List<DeliveryAddress> deliveryAddresses;
      double shippingPrice;
      String shippingMethod;
      double totalPrice;
      boolean paymentByCreditCard;
      boolean paymentByOtherMethods;
      boolean paymentByDeferredPayment;
      boolean phoneNumberRequired;
      String request;
      String errorDescription;
      RequestError error;
      // savedCardThreshold is read first because writeToParcel writes it ahead of statusCode.
      savedCardThreshold = parcel.readInt();
      statusCode = parcel.readInt();
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Booleans travel as ints: writeToParcel stores 1 for true and 0 for false, and only 1 reads
      // back as true, so a stored 2 would come back false.
      canSaveCard = (parcel.readInt() == 1);
      existingCardType = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      existingCardLastFourDigits = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      askUserForDeliveryAddress = (parcel.readInt() == 1);
      savedAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // The list is read through Utils.readNullable to match Utils.writeNullable on the write
      // side; the two calls must stay paired or the stream falls out of step.
      deliveryAddresses = Utils.readNullable(parcel, DELIVERY_ADDRESS_LIST_ADAPTER);
      shippingPrice = parcel.readDouble();
      shippingMethod = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      totalPrice = parcel.readDouble();
      paymentByCreditCard = (parcel.readInt() == 1);
      paymentByOtherMethods = (parcel.readInt() == 1);
      paymentByDeferredPayment = (parcel.readInt() == 1);
      phoneNumberRequired = (parcel.readInt() == 1);
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);
      PayNowInstantStatusResponse value = new PayNowInstantStatusResponse();
      // Assigned straight to the field instead of through a setter, which works because that field
      // is visible from this package.
      value.savedCardThreshold = savedCardThreshold;
      value.setStatusCode(statusCode);
      value.setDescription(description);
      value.setCanSaveCard(canSaveCard);
      value.setExistingCardType(existingCardType);
      value.setExistingCardLastFourDigits(existingCardLastFourDigits);
      value.setAskUserForDeliveryAddress(askUserForDeliveryAddress);
      value.setSavedAddress(savedAddress);
      value.setDeliveryAddresses(deliveryAddresses);
      value.setShippingPrice(shippingPrice);
      value.setShippingMethod(shippingMethod);
      value.setTotalPrice(totalPrice);
      value.setPaymentByCreditCard(paymentByCreditCard);
      value.setPaymentByOtherMethods(paymentByOtherMethods);
      value.setPaymentByDeferredPayment(paymentByDeferredPayment);
      value.setPhoneNumberRequired(phoneNumberRequired);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public PayNowInstantStatusResponse[] newArray(int size) {
      // Returns an array of nulls of the requested size; nothing is read from a Parcel here.
      return new PayNowInstantStatusResponse[size];
    }
  };

  /**
   * Writes the fields in the order createFromParcel reads them, so any field added, removed or
   * moved here must change there too. flags is passed on unchanged to each adapter.
   */
  static void writeToParcel(PayNowInstantStatusResponse value, Parcel parcel, int flags) {
    parcel.writeInt(value.savedCardThreshold);
    parcel.writeInt(value.getStatusCode());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    // true is stored as 1 and false as 0, which are the values the reader compares against 1.
    parcel.writeInt(value.canSaveCard() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExistingCardType(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExistingCardLastFourDigits(), parcel, flags);
    parcel.writeInt(value.askUserForDeliveryAddress() ? 1 : 0);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getSavedAddress(), parcel, flags);
    Utils.writeNullable(value.getDeliveryAddresses(), parcel, flags, DELIVERY_ADDRESS_LIST_ADAPTER);
    parcel.writeDouble(value.getShippingPrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShippingMethod(), parcel, flags);
    parcel.writeDouble(value.getTotalPrice());
    parcel.writeInt(value.paymentByCreditCard() ? 1 : 0);
    parcel.writeInt(value.paymentByOtherMethods() ? 1 : 0);
    parcel.writeInt(value.paymentByDeferredPayment() ? 1 : 0);
    parcel.writeInt(value.getPhoneNumberRequired() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
