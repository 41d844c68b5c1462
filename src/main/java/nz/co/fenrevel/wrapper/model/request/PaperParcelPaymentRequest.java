/*
 * Copies a PaymentRequest into an Android Parcel and rebuilds it from one. writeToParcel writes
 * fifteen values in a fixed order, and createFromParcel reads them back in that same order into a
 * new PaymentRequest through its setters, so the two methods must change together. Most fields are
 * strings handled by the string adapter. Quantity and the buyer-age flag are boxed and go through
 * Utils' nullable helpers. The holder's FullName and the nested PingTransactionDetails go through
 * the two parcelable adapter fields. The final return-listing-details flag is stored as an int.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.FullName;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPaymentRequest {
  static final Parcelable.Creator<PaymentRequest> CREATOR =
      new Parcelable.Creator<PaymentRequest>() {
        @Override public PaymentRequest createFromParcel(Parcel source) {
          // Built empty and filled by setters in read order, so each setter call below consumes
          // exactly the bytes its matching write produced.
          PaymentRequest target = new PaymentRequest();
          TypeAdapter<String> listingId$1 = StaticAdapters.STRING_ADAPTER;
          String listingId = listingId$1.readFromParcel(source);
          target.setListingId(listingId);
          TypeAdapter<String> purchaseId$1 = StaticAdapters.STRING_ADAPTER;
          String purchaseId = purchaseId$1.readFromParcel(source);
          target.setPurchaseId(purchaseId);
          // Here the shipping option is a String, unlike the Integer shipping option of
          // DeferredPaymentRequest, so it uses the string adapter with no nullable wrapper.
          TypeAdapter<String> shippingOption$1 = StaticAdapters.STRING_ADAPTER;
          String shippingOption = shippingOption$1.readFromParcel(source);
          target.setShippingOption(shippingOption);
          TypeAdapter<Integer> quantity$3 = StaticAdapters.INTEGER_ADAPTER;
          // Quantity uses readNullable to match writeNullable in writeToParcel, so a missing
          // quantity returns as null instead of 0.
          Integer quantity = Utils.readNullable(source, quantity$3);
          target.setQuantity(quantity);
          TypeAdapter<String> deliveryAddressId$1 = StaticAdapters.STRING_ADAPTER;
          String deliveryAddressId = deliveryAddressId$1.readFromParcel(source);
          target.setDeliveryAddressId(deliveryAddressId);
          TypeAdapter<String> contactPhoneNumber$1 = StaticAdapters.STRING_ADAPTER;
          String contactPhoneNumber = contactPhoneNumber$1.readFromParcel(source);
          target.setContactPhoneNumber(contactPhoneNumber);
          TypeAdapter<String> messageToSeller$1 = StaticAdapters.STRING_ADAPTER;
          String messageToSeller = messageToSeller$1.readFromParcel(source);
          target.setMessageToSeller(messageToSeller);
          // The total amount travels as text, exactly as set; this class does no numeric parsing
          // of it.
          TypeAdapter<String> totalAmount$1 = StaticAdapters.STRING_ADAPTER;
          String totalAmount = totalAmount$1.readFromParcel(source);
          target.setTotalAmount(totalAmount);
          TypeAdapter<String> password$1 = StaticAdapters.STRING_ADAPTER;
          String password = password$1.readFromParcel(source);
          target.setPassword(password);
          TypeAdapter<String> firearmsLicence$1 = StaticAdapters.STRING_ADAPTER;
          String firearmsLicence = firearmsLicence$1.readFromParcel(source);
          target.setFirearmsLicence(firearmsLicence);
          // Read through FULL_NAME_PARCELABLE_ADAPTER. The field is only read when this runs,
          // after class initialisation, so the adapter exists by then even though it is declared
          // further down.
          TypeAdapter<FullName> firearmsLicenceHolder$1 = FULL_NAME_PARCELABLE_ADAPTER;
          FullName firearmsLicenceHolder = firearmsLicenceHolder$1.readFromParcel(source);
          target.setFirearmsLicenceHolder(firearmsLicenceHolder);
          TypeAdapter<Boolean> isBuyerOlderThan18$3 = StaticAdapters.BOOLEAN_ADAPTER;
          Boolean isBuyerOlderThan18 = Utils.readNullable(source, isBuyerOlderThan18$3);
          target.setIsBuyerOlderThan18(isBuyerOlderThan18);
          // The nested transaction details occupy the span between the buyer-age flag and the
          // referring search query ID. Their own field order is set by
          // PaperParcelPingTransactionDetails.
          TypeAdapter<PingTransactionDetails> pingTransactionDetails$1 = PING_TRANSACTION_DETAILS_PARCELABLE_ADAPTER;
          PingTransactionDetails pingTransactionDetails = pingTransactionDetails$1.readFromParcel(source);
          target.setPingTransactionDetails(pingTransactionDetails);
          TypeAdapter<String> referringSearchQueryId$1 = StaticAdapters.STRING_ADAPTER;
          String referringSearchQueryId = referringSearchQueryId$1.readFromParcel(source);
          target.setReferringSearchQueryId(referringSearchQueryId);
          // returnListingDetails is a primitive boolean stored as an int. writeToParcel writes 1
          // for true and 0 for false, and this line compares with 1, so a written 1 reads true and
          // a written 0 reads false.
          boolean returnListingDetails = source.readInt() == 1;
          target.setReturnListingDetails(returnListingDetails);
          return target;
        }

        @Override public PaymentRequest[] newArray(int size) {
          return new PaymentRequest[size];
        }
      };

  /**
   * Parcelable adapters for the two object-valued fields, each built with null as its only
   * argument. Both methods reach the nested objects only through these fields.
   */
  static final TypeAdapter<FullName> FULL_NAME_PARCELABLE_ADAPTER = new ParcelableAdapter<FullName>(null);

  static final TypeAdapter<PingTransactionDetails> PING_TRANSACTION_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<PingTransactionDetails>(null);

  /**
   * Must write the fifteen values in the order createFromParcel reads them. The nullable and
   * parcelable fields write through the same adapters they are read with.
   */
  static void writeToParcel(PaymentRequest source, Parcel dest, int flags) {
    TypeAdapter<String> listingId$2 = StaticAdapters.STRING_ADAPTER;
    String listingId = source.getListingId();
    listingId$2.writeToParcel(listingId, dest, flags);
    TypeAdapter<String> purchaseId$2 = StaticAdapters.STRING_ADAPTER;
    String purchaseId = source.getPurchaseId();
    purchaseId$2.writeToParcel(purchaseId, dest, flags);
    TypeAdapter<String> shippingOption$2 = StaticAdapters.STRING_ADAPTER;
    String shippingOption = source.getShippingOption();
    shippingOption$2.writeToParcel(shippingOption, dest, flags);
    TypeAdapter<Integer> quantity$4 = StaticAdapters.INTEGER_ADAPTER;
    Integer quantity = source.getQuantity();
    Utils.writeNullable(quantity, dest, flags, quantity$4);
    TypeAdapter<String> deliveryAddressId$2 = StaticAdapters.STRING_ADAPTER;
    String deliveryAddressId = source.getDeliveryAddressId();
    deliveryAddressId$2.writeToParcel(deliveryAddressId, dest, flags);
    TypeAdapter<String> contactPhoneNumber$2 = StaticAdapters.STRING_ADAPTER;
    String contactPhoneNumber = source.getContactPhoneNumber();
    contactPhoneNumber$2.writeToParcel(contactPhoneNumber, dest, flags);
    TypeAdapter<String> messageToSeller$2 = StaticAdapters.STRING_ADAPTER;
    String messageToSeller = source.getMessageToSeller();
    messageToSeller$2.writeToParcel(messageToSeller, dest, flags);
    TypeAdapter<String> totalAmount$2 = StaticAdapters.STRING_ADAPTER;
    String totalAmount = source.getTotalAmount();
    totalAmount$2.writeToParcel(totalAmount, dest, flags);
    TypeAdapter<String> password$2 = StaticAdapters.STRING_ADAPTER;
    String password = source.getPassword();
    password$2.writeToParcel(password, dest, flags);
    TypeAdapter<String> firearmsLicence$2 = StaticAdapters.STRING_ADAPTER;
    String firearmsLicence = source.getFirearmsLicence();
    firearmsLicence$2.writeToParcel(firearmsLicence, dest, flags);
    TypeAdapter<FullName> firearmsLicenceHolder$2 = FULL_NAME_PARCELABLE_ADAPTER;
    FullName firearmsLicenceHolder = source.getFirearmsLicenceHolder();
    firearmsLicenceHolder$2.writeToParcel(firearmsLicenceHolder, dest, flags);
    TypeAdapter<Boolean> isBuyerOlderThan18$4 = StaticAdapters.BOOLEAN_ADAPTER;
    // The getter is isBuyerOlderThan18 while the setter is setIsBuyerOlderThan18. The boxed
    // Boolean may be null, and writeNullable records that so it comes back null.
    Boolean isBuyerOlderThan18 = source.isBuyerOlderThan18();
    Utils.writeNullable(isBuyerOlderThan18, dest, flags, isBuyerOlderThan18$4);
    TypeAdapter<PingTransactionDetails> pingTransactionDetails$2 = PING_TRANSACTION_DETAILS_PARCELABLE_ADAPTER;
    PingTransactionDetails pingTransactionDetails = source.getPingTransactionDetails();
    pingTransactionDetails$2.writeToParcel(pingTransactionDetails, dest, flags);
    TypeAdapter<String> referringSearchQueryId$2 = StaticAdapters.STRING_ADAPTER;
    String referringSearchQueryId = source.getReferringSearchQueryId();
    referringSearchQueryId$2.writeToParcel(referringSearchQueryId, dest, flags);
    // Encodes the primitive boolean as 1 or 0. This must stay paired with the == 1 test in
    // createFromParcel.
    int returnListingDetails = source.isReturnListingDetails() ? 1 : 0;
    dest.writeInt(returnListingDetails);
  }
}
