/*
 * Result of a feedback submission, adding a status code and a feedback id to GenericResponse's
 * fields. Parcelling goes through PaperParcelFeedbackResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<FeedbackResponse> CREATOR = PaperParcelFeedbackResponse.CREATOR;

    private int statusCode;
    /**
     * Held as a double, so whole ids up to 2^53 are exact and larger ones may round.
     */
    private double feedbackId;

    public FeedbackResponse() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public double getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(double feedbackId) {
        this.feedbackId = feedbackId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedbackResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
