/*
 * Converts a PayNowStatusResponse to and from an Android Parcel. writeToParcel writes eighteen
 * values in a fixed order, starting with statusCode. CREATOR reads them back in the same order,
 * then fills a new instance through setters. The layout matches the instant-status layout without
 * its leading savedCardThreshold int, so a Parcel written by one of the two classes cannot be read
 * by the other. The static adapters serve both directions for the nested DeliveryAddress, the
 * address list and the RequestError.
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

final class PaperParcelPayNowStatusResponse {
  /**
   * Handles one DeliveryAddress: savedAddress directly, and each element of deliveryAddresses
   * through the list adapter below.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<DeliveryAddress>(null);

  /**
   * Declared after the element adapter because it reads that field during class initialization.
   */
  static final TypeAdapter<List<DeliveryAddress>> DELIVERY_ADDRESS_LIST_ADAPTER = new ListAdapter<DeliveryAddress>(DELIVERY_ADDRESS_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<PayNowStatusResponse> CREATOR
      = new Parcelable.Creator<PayNowStatusResponse>() {
    @Override
    public PayNowStatusResponse createFromParcel(Parcel parcel) {
      // Every field lands in a local in write order before the object exists. A Parcel is read by
      // position, so one misplaced read corrupts all later fields.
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
      statusCode = parcel.readInt();
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Booleans are stored as ints, 1 for true and 0 for false; only 1 reads back as true.
      canSaveCard = (parcel.readInt() == 1);
      existingCardType = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      existingCardLastFourDigits = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      askUserForDeliveryAddress = (parcel.readInt() == 1);
      savedAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // Paired with Utils.writeNullable in writeToParcel; the two must change together.
      deliveryAddresses = Utils.readNullable(parcel, DELIVERY_ADDRESS_LIST_ADAPTER);
      shippingPrice = parcel.readDouble();
      shippingMethod = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // totalPrice follows shippingMethod, not shippingPrice, because a String sits between the
      // two doubles in the stream.
      totalPrice = parcel.readDouble();
      paymentByCreditCard = (parcel.readInt() == 1);
      paymentByOtherMethods = (parcel.readInt() == 1);
      paymentByDeferredPayment = (parcel.readInt() == 1);
      phoneNumberRequired = (parcel.readInt() == 1);
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);
      PayNowStatusResponse value = new PayNowStatusResponse();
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
    public PayNowStatusResponse[] newArray(int size) {
      // Allocates an array of nulls of the given size; nothing is read here.
      return new PayNowStatusResponse[size];
    }
  };

  /**
   * Writes in the order createFromParcel reads. Adding, removing or moving a field here requires
   * the same change there.
   */
  static void writeToParcel(PayNowStatusResponse value, Parcel parcel, int flags) {
    parcel.writeInt(value.getStatusCode());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    // true becomes 1 and false becomes 0, matching the reader's comparison with 1.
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
