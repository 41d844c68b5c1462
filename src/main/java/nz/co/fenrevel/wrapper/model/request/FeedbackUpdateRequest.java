/*
 * An immutable feedback change made of a type, text and id, all set once in the constructor. It is
 * parcelled through the PaperParcelFeedbackUpdateRequest helper.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * The body of a change to a feedback entry: its new type and text.
 */
@PaperParcel
public class FeedbackUpdateRequest implements Parcelable {
    public static final Creator<FeedbackUpdateRequest> CREATOR = PaperParcelFeedbackUpdateRequest.CREATOR;

    /**
     * A raw int; no mapping to named feedback types is done here.
     */
    private final int feedbackType;
    private final String text;
    private final int feedbackId;

    /**
     * The parameter order is type, text, id. Because type and id are both ints, swapping them at a
     * call site compiles without error.
     */
    public FeedbackUpdateRequest(int feedbackType, String text, int feedbackId) {
        this.feedbackType = feedbackType;
        this.text = text;
        this.feedbackId = feedbackId;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public String getText() {
        return text;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedbackUpdateRequest.writeToParcel(this, dest, flags);
    }
}
