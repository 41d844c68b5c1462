/*
 * Flattens a Sale into an Android Parcel and rebuilds it, field by field, in one fixed order.
 * writeToParcel walks the Sale's getters and hands each value to a matching adapter or Parcel
 * primitive. CREATOR.createFromParcel reads the same sequence back into locals and then fills a
 * new Sale through its setters. The two halves share only the adapter constants and the order
 * itself, and that order is the wire format. A field added, removed or moved in one method must
 * change at the same position in the other, or every later read lands on the wrong bytes.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSale {
  /**
   * Dates go through Java serialization rather than a primitive timestamp, and this one adapter
   * instance serves the sold, credit-card payment and payment dates alike.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  /**
   * Nested Parcelable types each get their own adapter, and these are written without a
   * writeNullable marker, so how a null value is handled rests with ParcelableAdapter.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<DeliveryAddress>(null);

  static final TypeAdapter<Sale.SalesMethod> SALE__SALES_METHOD_ENUM_ADAPTER = new EnumAdapter<Sale.SalesMethod>(Sale.SalesMethod.class);

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<Member>(null);

  static final TypeAdapter<Sale.SaleStatus> SALE__SALE_STATUS_ENUM_ADAPTER = new EnumAdapter<Sale.SaleStatus>(Sale.SaleStatus.class);

  static final TypeAdapter<PingPaymentDetails> PING_PAYMENT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<PingPaymentDetails>(null);

  static final TypeAdapter<PaymentDetails> PAYMENT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<PaymentDetails>(null);

  static final TypeAdapter<BuyerDispute> BUYER_DISPUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<BuyerDispute>(null);

  static final TypeAdapter<TaxSubTotal> TAX_SUB_TOTAL_PARCELABLE_ADAPTER = new ParcelableAdapter<TaxSubTotal>(null);

  /**
   * The list adapter delegates each element to the TaxSubTotal adapter declared just above. It has
   * to stay below that field because static fields initialise in textual order and this
   * initialiser reads it.
   */
  static final TypeAdapter<List<TaxSubTotal>> TAX_SUB_TOTAL_LIST_ADAPTER = new ListAdapter<TaxSubTotal>(TAX_SUB_TOTAL_PARCELABLE_ADAPTER);

  /**
   * Writes all thirty-six Sale values in the order createFromParcel expects. Only the values
   * passed through Utils.writeNullable get a presence marker: the three dates, the sales method,
   * the status and the tax subtotals. Ints and doubles are written as is.
   */
  static void writeToParcel(Sale value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), dest, flags);
    // writeNullable writes a marker int first and the serialized date only when it is non-null, so
    // a missing sold date costs one int and comes back as null.
    Utils.writeNullable(value.getSoldDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.getShippingType());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSelectedShipping(), dest, flags);
    dest.writeDouble(value.getShippingPrice());
    dest.writeInt(value.getQuantitySold());
    dest.writeDouble(value.getPrice());
    dest.writeDouble(value.getSubtotalPrice());
    dest.writeDouble(value.getTotalShippingPrice());
    dest.writeDouble(value.getTotalSalePrice());
    // Booleans travel as ints: true becomes 1 and false becomes 0, and the reader maps only 1 back
    // to true.
    dest.writeInt((value.hasSellerPlacedFeedback()) ? 1 : 0);
    dest.writeInt((value.hasBuyerPlacedFeedback()) ? 1 : 0);
    dest.writeInt((value.deliveryDetailsSent()) ? 1 : 0);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getDeliveryAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessageFromBuyer(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentInstructions(), dest, flags);
    dest.writeInt((value.hasPaidByCreditCard()) ? 1 : 0);
    dest.writeInt((value.isPaymentPending()) ? 1 : 0);
    Utils.writeNullable(value.getCreditCardPaymentDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.getOrderId());
    // The sales method and status go through writeNullable, so an unset enum round-trips as null
    // instead of reaching the enum adapter.
    Utils.writeNullable(value.getMethod(), dest, flags, SALE__SALES_METHOD_ENUM_ADAPTER);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getBuyer(), dest, flags);
    Utils.writeNullable(value.getStatus(), dest, flags, SALE__SALE_STATUS_ENUM_ADAPTER);
    dest.writeInt((value.isFenreVelShippingAvailable()) ? 1 : 0);
    dest.writeInt(value.getFenreVelShippingBookingId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFenreVelShippingMessage(), dest, flags);
    PING_PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPingPaymentDetails(), dest, flags);
    dest.writeInt((value.hasPaymentBeenReceived()) ? 1 : 0);
    Utils.writeNullable(value.getPaymentDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentMethodUsed(), dest, flags);
    PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPaymentDetails(), dest, flags);
    BUYER_DISPUTE_PARCELABLE_ADAPTER.writeToParcel(value.getBuyerDispute(), dest, flags);
    dest.writeInt(value.isDeferredPaymentAvailable() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeferredPaymentId(), dest, flags);
    // The tax subtotal list is the last value in the stream. Its marker comes first, and when the
    // list is present the list adapter writes each TaxSubTotal through the Parcelable adapter.
    Utils.writeNullable(value.getTaxSubTotals(), dest, flags, TAX_SUB_TOTAL_LIST_ADAPTER);
  }

  /**
   * Reader half of the format, used by Android to rebuild Sale objects, and arrays of them, from a
   * Parcel.
   */
  static final Parcelable.Creator<Sale> CREATOR = new Parcelable.Creator<Sale>() {
    @Override
    public Sale createFromParcel(Parcel source) {
      // Each local is read in exactly the sequence writeToParcel wrote it: purchaseId, then
      // referenceNumber, then the nullable sold date, whose marker int decides whether a Date
      // follows.
      String purchaseId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String referenceNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date soldDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      int shippingType = source.readInt();
      String selectedShipping = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double shippingPrice = source.readDouble();
      int quantitySold = source.readInt();
      double price = source.readDouble();
      double subtotalPrice = source.readDouble();
      double totalShippingPrice = source.readDouble();
      double totalSalePrice = source.readDouble();
      // Any int other than 1 reads as false, so a written 1 comes back true and a written 0 comes
      // back false.
      boolean hasSellerPlacedFeedback = source.readInt() == 1;
      boolean hasBuyerPlacedFeedback = source.readInt() == 1;
      boolean deliveryDetailsSent = source.readInt() == 1;
      DeliveryAddress deliveryAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
      String messageFromBuyer = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String paymentInstructions = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean hasPaidByCreditCard = source.readInt() == 1;
      boolean paymentPending = source.readInt() == 1;
      Date creditCardPaymentDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      int orderId = source.readInt();
      // Reading an enum without its writeNullable marker would treat the marker int as part of the
      // enum and shift every later value.
      Sale.SalesMethod method = Utils.readNullable(source, SALE__SALES_METHOD_ENUM_ADAPTER);
      Member buyer = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      Sale.SaleStatus status = Utils.readNullable(source, SALE__SALE_STATUS_ENUM_ADAPTER);
      boolean fenreVelShippingAvailable = source.readInt() == 1;
      int fenreVelShippingBookingId = source.readInt();
      String fenreVelShippingMessage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      PingPaymentDetails pingPaymentDetails = PING_PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean hasPaymentBeenReceived = source.readInt() == 1;
      Date paymentDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String paymentMethodUsed = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      PaymentDetails paymentDetails = PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      BuyerDispute buyerDispute = BUYER_DISPUTE_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean isDeferredPaymentAvailable = source.readInt() == 1;
      String deferredPaymentId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<TaxSubTotal> taxSubTotals = Utils.readNullable(source, TAX_SUB_TOTAL_LIST_ADAPTER);

      // All values are read before the Sale exists and are then applied through setters; the
      // setter order is free, and only the read order above must match the writes.
      Sale sale = new Sale();
      sale.setPurchaseId(purchaseId);
      sale.setReferenceNumber(referenceNumber);
      sale.setSoldDate(soldDate);
      sale.setShippingType(shippingType);
      sale.setSelectedShipping(selectedShipping);
      sale.setShippingPrice(shippingPrice);
      sale.setQuantitySold(quantitySold);
      sale.setPrice(price);
      sale.setSubtotalPrice(subtotalPrice);
      sale.setTotalShippingPrice(totalShippingPrice);
      sale.setTotalSalePrice(totalSalePrice);
      sale.setHasSellerPlacedFeedback(hasSellerPlacedFeedback);
      sale.setHasBuyerPlacedFeedback(hasBuyerPlacedFeedback);
      sale.setDeliveryDetailsSent(deliveryDetailsSent);
      sale.setDeliveryAddress(deliveryAddress);
      sale.setMessageFromBuyer(messageFromBuyer);
      sale.setPaymentInstructions(paymentInstructions);
      sale.setHasPaidByCreditCard(hasPaidByCreditCard);
      sale.setPaymentPending(paymentPending);
      sale.setCreditCardPaymentDate(creditCardPaymentDate);
      sale.setOrderId(orderId);
      sale.setMethod(method);
      sale.setBuyer(buyer);
      sale.setStatus(status);
      sale.setFenreVelShippingAvailable(fenreVelShippingAvailable);
      sale.setFenreVelShippingBookingId(fenreVelShippingBookingId);
      sale.setFenreVelShippingMessage(fenreVelShippingMessage);
      sale.setPingPaymentDetails(pingPaymentDetails);
      sale.setHasPaymentBeenReceived(hasPaymentBeenReceived);
      sale.setPaymentDate(paymentDate);
      sale.setPaymentMethodUsed(paymentMethodUsed);
      sale.setPaymentDetails(paymentDetails);
      sale.setBuyerDispute(buyerDispute);
      sale.setIsDeferredPaymentAvailable(isDeferredPaymentAvailable);
      sale.setDeferredPaymentId(deferredPaymentId);
      sale.setTaxSubTotals(taxSubTotals);
      return sale;
    }

    // Required by Parcelable.Creator; returns an array of the requested size, holding nulls, for
    // the framework to fill.
    @Override
    public Sale[] newArray(int size) {
      return new Sale[size];
    }
  };
}
