/*
 * Serializes a BookingResponse into an Android Parcel and rebuilds it, with both directions
 * sharing one fixed sequence of eleven values. writeToParcel takes each value through a getter and
 * appends it. CREATOR.createFromParcel reads the values back in that sequence into locals, then
 * calls setters on a fresh BookingResponse. A single enum adapter is reused for both document-type
 * fields.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.DocumentType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelBookingResponse {
  /**
   * Shared by consignmentDocumentType and labelType. Every use is wrapped in readNullable or
   * writeNullable, so either field may be null without the enum adapter being handed a null.
   */
  static final TypeAdapter<DocumentType> DOCUMENT_TYPE_ENUM_ADAPTER = new EnumAdapter<DocumentType>(DocumentType.class);

  static final Parcelable.Creator<BookingResponse> CREATOR = new Parcelable.Creator<BookingResponse>() {
    @Override
    public BookingResponse createFromParcel(Parcel source) {
      // Mirrors writeToParcel exactly. A one-slot shift here, such as reading label before
      // consignmentDocumentType, would feed string bytes to the enum adapter.
      boolean success = source.readInt() == 1;
      int fenreVelShippingId = source.readInt();
      String externalReferenceId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String consignmentDocument = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The nullable wrapper consumes a presence marker before the enum value, so this read spans
      // more than one slot. Both sides must use the wrapper, or neither.
      DocumentType consignmentDocumentType = Utils.readNullable(source, DOCUMENT_TYPE_ENUM_ADAPTER);
      String label = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      DocumentType labelType = Utils.readNullable(source, DOCUMENT_TYPE_ENUM_ADAPTER);
      // minimumTopUpRequired is a float on both sides. readFloat and writeFloat must stay paired,
      // because a readDouble here would misalign everything after it.
      float minimumTopUpRequired = source.readFloat();
      String bookingName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int statusCode = source.readInt();
      BookingResponse value = new BookingResponse();
      value.setSuccess(success);
      value.setFenreVelShippingId(fenreVelShippingId);
      value.setExternalReferenceId(externalReferenceId);
      value.setConsignmentDocument(consignmentDocument);
      value.setConsignmentDocumentType(consignmentDocumentType);
      value.setLabel(label);
      value.setLabelType(labelType);
      value.setMinimumTopUpRequired(minimumTopUpRequired);
      value.setBookingName(bookingName);
      value.setDescription(description);
      value.setStatusCode(statusCode);
      return value;
    }

    @Override
    public BookingResponse[] newArray(int size) {
      return new BookingResponse[size];
    }
  };

  /**
   * The order here defines the parcel layout. success is written as 1 or 0, and the strings go
   * through the shared string adapter rather than the nullable wrapper.
   */
  static void writeToParcel(BookingResponse value, Parcel dest, int flags) {
    dest.writeInt(value.isSuccess() ? 1 : 0);
    dest.writeInt(value.getFenreVelShippingId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExternalReferenceId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getConsignmentDocument(), dest, flags);
    Utils.writeNullable(value.getConsignmentDocumentType(), dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    Utils.writeNullable(value.getLabelType(), dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
    dest.writeFloat(value.getMinimumTopUpRequired());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBookingName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getStatusCode());
  }
}
