/*
 * Turns a CheckoutResponse into Parcel data and back. writeToParcel pushes fifteen values in a
 * fixed sequence, and CREATOR.createFromParcel pulls them off in exactly that sequence before
 * building the object through setters. Nested objects go through the static TypeAdapter fields,
 * which both directions share, and the address list is a ListAdapter layered over the per-element
 * adapter. A Parcel carries no field names, so any value that is added, removed or moved must be
 * changed identically in both methods.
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

final class PaperParcelCheckoutResponse {

  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Applies the element adapter to each entry of the list. The list as a whole is wrapped by
   * Utils.readNullable and writeNullable below, so a null list can also be carried.
   */
  static final TypeAdapter<List<DeliveryAddress>> DELIVERY_ADDRESS_LIST_ADAPTER =
      new ListAdapter<>(DELIVERY_ADDRESS_PARCELABLE_ADAPTER);

  static final TypeAdapter<ShoppingCartResponse> SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<PaymentStatusResponse> PAYMENT_STATUS_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<CheckoutResponse> CREATOR =
      new Parcelable.Creator<CheckoutResponse>() {
        // Each read must match the type and position of the corresponding write in writeToParcel.
        // A mismatch shifts every later read and gives wrong values or an exception instead of a
        // clear error.
        public CheckoutResponse createFromParcel(Parcel in) {

          // Booleans travel as ints: true is written as 1, and only a read value of exactly 1
          // becomes true, so 0 or any other number reads back as false.
          boolean bCanPurchaseCart = in.readInt() == 1;

          boolean bCanSaveCard = in.readInt() == 1;

          float fSavedCardThreshold = in.readFloat();

          String sExistingCardType = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sExistingCardLastFourDigits = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          boolean bFirearmsLicenseRequired = in.readInt() == 1;

          boolean bOver18DeclarationRequired = in.readInt() == 1;

          // Read through readNullable to pair with writeNullable on the write side, so a null
          // address list comes back as null rather than as a list.
          List<DeliveryAddress> lDeliveryAddresses =
              Utils.<List<DeliveryAddress>>readNullable(in, DELIVERY_ADDRESS_LIST_ADAPTER);

          boolean bOverCustomsLimitForInternationalSellers = in.readInt() == 1;

          ShoppingCartResponse oCart =
              SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(in);

          PaymentStatusResponse oPingPaymentInformation =
              PAYMENT_STATUS_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(in);

          boolean bPhoneNumberRequired = in.readInt() == 1;

          String sRequest = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sErrorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          RequestError oError = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

          // Every value is collected into a local first. The object is built only after this whole
          // section of the parcel has been read, using the no-argument constructor and one setter
          // per value.
          CheckoutResponse result = new CheckoutResponse();
          result.setCanPurchaseCart(bCanPurchaseCart);
          result.setCanSaveCard(bCanSaveCard);
          result.setSavedCardThreshold(fSavedCardThreshold);
          result.setExistingCardType(sExistingCardType);
          result.setExistingCardLastFourDigits(sExistingCardLastFourDigits);
          result.setFirearmsLicenseRequired(bFirearmsLicenseRequired);
          result.setOver18DeclarationRequired(bOver18DeclarationRequired);
          result.setDeliveryAddresses(lDeliveryAddresses);
          result.setOverCustomsLimitForInternationalSellers(bOverCustomsLimitForInternationalSellers);
          result.setCart(oCart);
          result.setPingPaymentInformation(oPingPaymentInformation);
          result.setPhoneNumberRequired(bPhoneNumberRequired);
          result.setRequest(sRequest);
          result.setErrorDescription(sErrorDescription);
          result.setError(oError);
          return result;
        }

        public CheckoutResponse[] newArray(int size) {
          return new CheckoutResponse[size];
        }
      };

  static void writeToParcel(CheckoutResponse value, Parcel dest, int flags) {
    dest.writeInt(value.isCanPurchaseCart() ? 1 : 0);

    dest.writeInt(value.isCanSaveCard() ? 1 : 0);

    // Written as a raw float, so a threshold such as 12.5f reads back as exactly 12.5f through
    // readFloat.
    dest.writeFloat(value.getSavedCardThreshold());

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExistingCardType(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExistingCardLastFourDigits(), dest, flags);

    dest.writeInt(value.isFirearmsLicenseRequired() ? 1 : 0);

    dest.writeInt(value.isOver18DeclarationRequired() ? 1 : 0);

    Utils.writeNullable(value.getDeliveryAddresses(), dest, flags, DELIVERY_ADDRESS_LIST_ADAPTER);

    dest.writeInt(value.isOverCustomsLimitForInternationalSellers() ? 1 : 0);

    SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getCart(), dest, flags);

    PAYMENT_STATUS_RESPONSE_PARCELABLE_ADAPTER
        .writeToParcel(value.getPingPaymentInformation(), dest, flags);

    // This flag uses a get-prefixed accessor, unlike the is-prefixed ones around it, but it is
    // still stored as 1 or 0.
    dest.writeInt(value.getPhoneNumberRequired() ? 1 : 0);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);

    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
