/*
 * A booking record that extends Quote with consignment document, label, pickup and delivery
 * instructions, tracking, external reference and booking name data. It is a mutable bean: each
 * field has a getter and a setter, and no setter validates or checks for null. Parcel writing and
 * the CREATOR both go through PaperParcelAcceptedBooking. toString appends the Quote part through
 * super.toString.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AcceptedBooking extends Quote implements Parcelable {

    /**
     * Parcelable requires reading back exactly what writeToParcel writes, so CREATOR and
     * writeToParcel both delegate to the same PaperParcelAcceptedBooking class.
     */
    public static final Creator<AcceptedBooking> CREATOR = PaperParcelAcceptedBooking.CREATOR;

    private String consignmentDocument;
    private String externalReferenceId;
    /**
     * Each document string is paired with a DocumentType field. The two are set separately, so
     * changing the document does not change its type.
     */
    private DocumentType consignmentDocumentType;
    private String label;
    /**
     * Set separately from label, so the two can disagree if only one setter is called.
     */
    private DocumentType labelType;
    private String pickupInstructions;
    private String deliveryInstructions;
    private Tracking tracking;
    /**
     * The accessor for this flag is willPrintLabel(), without a get or is prefix. Code that finds
     * properties by JavaBeans naming will not pair it with setWillPrintLabel.
     */
    private boolean willPrintLabel;
    private String externalTrackingUrl;
    private String bookingName;

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public String getConsignmentDocument() {
        return consignmentDocument;
    }

    public void setConsignmentDocument(String consignmentDocument) {
        this.consignmentDocument = consignmentDocument;
    }

    public DocumentType getConsignmentDocumentType() {
        return consignmentDocumentType;
    }

    public void setConsignmentDocumentType(DocumentType consignmentDocumentType) {
        this.consignmentDocumentType = consignmentDocumentType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public DocumentType getLabelType() {
        return labelType;
    }

    public void setLabelType(DocumentType labelType) {
        this.labelType = labelType;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public void setTracking(Tracking tracking) {
        this.tracking = tracking;
    }

    public boolean willPrintLabel() {
        return willPrintLabel;
    }

    public void setWillPrintLabel(boolean willPrintLabel) {
        this.willPrintLabel = willPrintLabel;
    }

    public String getDeliveryInstructions() {
        return deliveryInstructions;
    }

    public void setDeliveryInstructions(String deliveryInstructions) {
        this.deliveryInstructions = deliveryInstructions;
    }

    public String getPickupInstructions() {
        return pickupInstructions;
    }

    public void setPickupInstructions(String pickupInstructions) {
        this.pickupInstructions = pickupInstructions;
    }

    public String getExternalTrackingUrl() {
        return externalTrackingUrl;
    }

    public void setExternalTrackingUrl(String externalTrackingUrl) {
        this.externalTrackingUrl = externalTrackingUrl;
    }

    public String getBookingName() {
        return bookingName;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    @Override
    public String toString() {
        // Lists the booking fields and then the Quote fields. bookingName is not included,
        // externalTrackingUrl is printed without quotes, and null fields print as null.
        return "AcceptedBooking{" +
                "consignmentDocument='" + consignmentDocument + '\'' +
                ", externalReferenceId='" + externalReferenceId + '\'' +
                ", consignmentDocumentType=" + consignmentDocumentType +
                ", label='" + label + '\'' +
                ", labelType=" + labelType +
                ", pickupInstructions='" + pickupInstructions + '\'' +
                ", deliveryInstructions='" + deliveryInstructions + '\'' +
                ", tracking=" + tracking +
                ", willPrintLabel=" + willPrintLabel +
                ", externalTrackingUrl=" + externalTrackingUrl +
                ", " + super.toString() +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAcceptedBooking.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are flagged in the
        // parcelled content.
        return 0;
    }

}
