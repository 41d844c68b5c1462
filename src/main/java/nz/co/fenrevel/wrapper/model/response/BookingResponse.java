/*
 * The result of a shipping booking, on top of ShippingGenericResponse. It holds a success flag,
 * the shipping id, an external reference, a consignment document and a label each paired with its
 * DocumentType, a minimum top-up and a booking name. Every field has a plain getter and setter,
 * and parcelling goes through the generated PaperParcelBookingResponse via CREATOR and
 * writeToParcel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.DocumentType;
import paperparcel.PaperParcel;

@PaperParcel
public class BookingResponse extends ShippingGenericResponse implements Parcelable {

    /**
     * The suppression only silences the suggestion to narrow visibility. CREATOR has to stay
     * public static so Android can rebuild the object from a Parcel.
     */
    @SuppressWarnings("WeakerAccess")
    public static final Creator<BookingResponse> CREATOR = PaperParcelBookingResponse.CREATOR;
    /**
     * success starts false until it is set.
     */
    private boolean success;
    private int fenreVelShippingId;
    private String externalReferenceId;
    /**
     * The document strings and their DocumentType fields are separate, so setting one does not set
     * the other.
     */
    private String consignmentDocument;
    private DocumentType consignmentDocumentType;
    private String label;
    private DocumentType labelType;
    /**
     * Held as a float, so a value such as 10.1 is stored as the nearest float rather than exactly.
     */
    private float minimumTopUpRequired;
    private String bookingName;

    public boolean isSuccess() {
        return success;
    }

    public int getFenreVelShippingId() {
        return fenreVelShippingId;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public String getConsignmentDocument() {
        return consignmentDocument;
    }

    public DocumentType getConsignmentDocumentType() {
        return consignmentDocumentType;
    }

    public String getLabel() {
        return label;
    }

    public DocumentType getLabelType() {
        return labelType;
    }

    public float getMinimumTopUpRequired() {
        return minimumTopUpRequired;
    }

    public String getBookingName() {
        return bookingName;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setFenreVelShippingId(int fenreVelShippingId) {
        this.fenreVelShippingId = fenreVelShippingId;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public void setConsignmentDocument(String consignmentDocument) {
        this.consignmentDocument = consignmentDocument;
    }

    public void setConsignmentDocumentType(DocumentType consignmentDocumentType) {
        this.consignmentDocumentType = consignmentDocumentType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelType(DocumentType labelType) {
        this.labelType = labelType;
    }

    public void setMinimumTopUpRequired(float minimumTopUpRequired) {
        this.minimumTopUpRequired = minimumTopUpRequired;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelBookingResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
