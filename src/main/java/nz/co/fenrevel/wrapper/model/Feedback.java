/*
 * Holds a page of feedback: a total count, a page number and a page size, the list of FeedbackItem
 * entries on that page, and a FeedbackCount, all with plain accessors. Parcelling is done by the
 * generated PaperParcelFeedback. Its CREATOR and writeToParcel come from the same class, so fields
 * are read back in the order they were written.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

/**
 * One feedback entry left for a member.
 */
@PaperParcel
public class Feedback extends RootModel implements Parcelable {
    public static final Creator<Feedback> CREATOR = PaperParcelFeedback.CREATOR;

    private int totalCount;
    private int page;
    private int pageSize;
    private List<FeedbackItem> feedbackItems;
    /**
     * Kept apart from feedbackItems. Nothing here derives it from the list, so it can disagree
     * with the items on this page.
     */
    private FeedbackCount feedbackCount;

    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public int getPage() {
        return page;
    }
    public void setPage(int page) {
        this.page = page;
    }
    public int getPageSize() {
        return pageSize;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public List<FeedbackItem> getFeedbackItems() {
        return feedbackItems;
    }
    public void setFeedbackItems(List<FeedbackItem> feedbackItems) {
        this.feedbackItems = feedbackItems;
    }
    public FeedbackCount getFeedbackCount() {
        return feedbackCount;
    }
    public void setFeedbackCount(FeedbackCount feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedback.writeToParcel(this, dest, flags);
    }
}
