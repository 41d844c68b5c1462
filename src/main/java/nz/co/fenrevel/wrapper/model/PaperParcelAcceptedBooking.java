/*
 * Flattens an AcceptedBooking into a Parcel and rebuilds it, field by field, so the booking can
 * cross Android component boundaries. writeToParcel and CREATOR.createFromParcel walk the same 23
 * fields in the same order. The reader creates an empty AcceptedBooking and fills it through
 * setters. The static adapters serve both directions, and the single document-type adapter serves
 * two separate fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAcceptedBooking {

  /**
   * One enum adapter instance handles both consignmentDocumentType and labelType, because both are
   * DocumentType.
   */
  static final TypeAdapter<DocumentType> DOCUMENT_TYPE_ENUM_ADAPTER =
    new EnumAdapter<>(DocumentType.class);

  static final TypeAdapter<Tracking> TRACKING_PARCELABLE_ADAPTER =
    new ParcelableAdapter<>(null);

  static final TypeAdapter<Carrier> CARRIER_PARCELABLE_ADAPTER =
    new ParcelableAdapter<>(null);

  static void writeToParcel(AcceptedBooking value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExternalReferenceId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getConsignmentDocument(), dest, flags);
    // Enum fields go through writeNullable so that a null type survives the round trip; the
    // readNullable at the matching read step must consume exactly what this call wrote.
    Utils.writeNullable(value.getConsignmentDocumentType(), dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    Utils.writeNullable(value.getLabelType(), dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryInstructions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPickupInstructions(), dest, flags);
    TRACKING_PARCELABLE_ADAPTER.writeToParcel(value.getTracking(), dest, flags);
    // Booleans are stored as ints: true becomes 1 and false becomes 0, and the reader maps only 1
    // back to true.
    dest.writeInt(value.willPrintLabel() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExternalTrackingUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBookingName(), dest, flags);
    // Prices and tax travel as floats and come back bit for bit. The reader must call readFloat
    // three times here, once for each value, before it reads the int currency.
    dest.writeFloat(value.getTotalPrice());
    dest.writeFloat(value.getBasePrice());
    dest.writeFloat(value.getTax());
    // Currency is a plain int, written between tax and deliveryMethod; reading it with any other
    // call type would shift every later field.
    dest.writeInt(value.getCurrency());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryMethod(), dest, flags);
    // Minimum ETA goes before maximum ETA, and the reader takes them in the same order; swapping
    // these two lines on only one side would swap the range.
    dest.writeInt(value.getMinimumETA());
    dest.writeInt(value.getMaximumETA());
    dest.writeInt(value.isGuaranteed() ? 1 : 0);
    dest.writeInt(value.canBookWithAccount() ? 1 : 0);
    CARRIER_PARCELABLE_ADAPTER.writeToParcel(value.getCarrier(), dest, flags);
    dest.writeInt(value.requiresSellerToPrintLabel() ? 1 : 0);
    // The top-up amount is the only double and is written last, and the reader reads it last too.
    dest.writeDouble(value.getMinimumTopUpAmount());
  }

  static final Parcelable.Creator<AcceptedBooking> CREATOR = new Parcelable.Creator<AcceptedBooking>() {
    @Override
    public AcceptedBooking createFromParcel(Parcel in) {
      String externalReferenceId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String consignmentDocument = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      DocumentType consignmentDocumentType = Utils.readNullable(in, DOCUMENT_TYPE_ENUM_ADAPTER);
      String label = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      DocumentType labelType = Utils.readNullable(in, DOCUMENT_TYPE_ENUM_ADAPTER);
      String deliveryInstructions = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String pickupInstructions = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Tracking tracking = TRACKING_PARCELABLE_ADAPTER.readFromParcel(in);
      // The readInt() == 1 check turns the stored 1 or 0 back into a boolean; any other stored
      // value, such as 2, would read as false.
      boolean willPrintLabel = in.readInt() == 1;
      String externalTrackingUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String bookingName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      float totalPrice = in.readFloat();
      float basePrice = in.readFloat();
      float tax = in.readFloat();
      int currency = in.readInt();
      String deliveryMethod = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int minimumETA = in.readInt();
      int maximumETA = in.readInt();
      boolean isGuaranteed = in.readInt() == 1;
      boolean canBookWithAccount = in.readInt() == 1;
      Carrier carrier = CARRIER_PARCELABLE_ADAPTER.readFromParcel(in);
      boolean requiresSellerToPrintLabel = in.readInt() == 1;
      double minimumTopUpAmount = in.readDouble();
      // The booking is built only after all 23 reads have finished, so the parcel position is
      // already past every field before any setter runs.
      AcceptedBooking value = new AcceptedBooking();
      value.setExternalReferenceId(externalReferenceId);
      value.setConsignmentDocument(consignmentDocument);
      value.setConsignmentDocumentType(consignmentDocumentType);
      value.setLabel(label);
      value.setLabelType(labelType);
      value.setDeliveryInstructions(deliveryInstructions);
      value.setPickupInstructions(pickupInstructions);
      value.setTracking(tracking);
      value.setWillPrintLabel(willPrintLabel);
      value.setExternalTrackingUrl(externalTrackingUrl);
      value.setBookingName(bookingName);
      value.setTotalPrice(totalPrice);
      value.setBasePrice(basePrice);
      value.setTax(tax);
      value.setCurrency(currency);
      value.setDeliveryMethod(deliveryMethod);
      value.setMinimumETA(minimumETA);
      value.setMaximumETA(maximumETA);
      value.setIsGuaranteed(isGuaranteed);
      value.setCanBookWithAccount(canBookWithAccount);
      value.setCarrier(carrier);
      value.setRequiresSellerToPrintLabel(requiresSellerToPrintLabel);
      value.setMinimumTopUpAmount(minimumTopUpAmount);
      return value;
    }

    @Override
    public AcceptedBooking[] newArray(int size) {
      // Returns an array of the given size with every slot null, as Parcelable.Creator requires
      // for typed arrays.
      return new AcceptedBooking[size];
    }
  };
}
