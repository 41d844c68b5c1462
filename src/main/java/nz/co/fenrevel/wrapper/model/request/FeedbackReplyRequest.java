/*
 * An immutable pair of feedback id and reply text, fixed at construction and parcelled by the
 * PaperParcelFeedbackReplyRequest helper.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * The body of a reply to a feedback entry.
 */
@PaperParcel
public class FeedbackReplyRequest implements Parcelable {
    public static final Creator<FeedbackReplyRequest> CREATOR = PaperParcelFeedbackReplyRequest.CREATOR;

    private final int feedbackId;
    private final String text;

    /**
     * No checks are made: a null text or any int id is stored as given.
     */
    public FeedbackReplyRequest(int feedbackId, String text) {
        this.feedbackId = feedbackId;
        this.text = text;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedbackReplyRequest.writeToParcel(this, dest, flags);
    }
}
