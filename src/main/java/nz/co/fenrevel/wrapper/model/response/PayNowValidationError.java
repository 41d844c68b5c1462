/*
 * Holds the description and status code of a payment validation error. Both CREATOR and
 * writeToParcel delegate to the generated PaperParcelPayNowValidationError, so reading and writing
 * stay in step.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A validation error of a PayNow payment.
 */
@PaperParcel
public class PayNowValidationError implements Parcelable {
    public static final Creator<PayNowValidationError> CREATOR = PaperParcelPayNowValidationError.CREATOR;

    private String description;
    private int statusCode;

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public int getStatusCode() {
        return statusCode;
    }
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPayNowValidationError.writeToParcel(this, dest, flags);
    }
}
