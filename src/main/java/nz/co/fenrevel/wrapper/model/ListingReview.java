/*
 * Holds one review: an int id, a Date, a positive flag, the review text, a Member, and a response
 * text with its Date. Parcelable support comes from the generated PaperParcelListingReview.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.PaperParcel;

/**
 * A review of a listing.
 */
@PaperParcel
public class ListingReview implements Parcelable {
    public static final Creator<ListingReview> CREATOR = PaperParcelListingReview.CREATOR;

    /**
     * An int, so it reads 0 when never set.
     */
    private int reviewId;
    private Date date;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean positive;
    private String reviewText;
    private Member member;
    /**
     * May be null separately from responseDate; nothing here requires the two to be set together.
     */
    private String response;
    private Date responseDate;

    public int getReviewId() {
        return reviewId;
    }
    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }
    /**
     * Returns the stored Date itself, which is mutable, so changing it alters this review.
     */
    public Date getDate() {
        return date;
    }
    public void setDate(Date date) {
        this.date = date;
    }
    public boolean isPositive() {
        return positive;
    }
    public void setPositive(boolean positive) {
        this.positive = positive;
    }
    public String getReviewText() {
        return reviewText;
    }
    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }
    public Member getMember() {
        return member;
    }
    public void setMember(Member member) {
        this.member = member;
    }
    public String getResponse() {
        return response;
    }
    public void setResponse(String response) {
        this.response = response;
    }
    public Date getResponseDate() {
        return responseDate;
    }
    public void setResponseDate(Date responseDate) {
        this.responseDate = responseDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingReview.writeToParcel(this, dest, flags);
    }
}
