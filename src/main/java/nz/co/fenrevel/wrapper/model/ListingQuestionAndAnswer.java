/*
 * Holds one question on a listing: two ids, the question comment and its Date, a seller-comment
 * flag, the answer text and its Date, and the asking Member. It extends RootModel and is parcelled
 * by the generated PaperParcelListingQuestionAndAnswer, which writes the nested Dates and Member
 * with the other fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.PaperParcel;

/**
 * A question asked on a listing and its answer.
 */
@PaperParcel
public class ListingQuestionAndAnswer extends RootModel implements Parcelable {
    public static final Creator<ListingQuestionAndAnswer> CREATOR = PaperParcelListingQuestionAndAnswer.CREATOR;

    private String listingId;
    /**
     * Both ids are Strings, so compare them with equals, not ==.
     */
    private String listingQuestionId;
    private String comment;
    private Date commentDate;
    /**
     * The getter is isSellerComment and the setter is setIsSellerComment, so tools that pair
     * accessors by name must use these exact forms. It reads false when unset.
     */
    private boolean isSellerComment;
    /**
     * May be null separately from answerDate; nothing here requires the two to be set together.
     */
    private String answer;
    private Date answerDate;
    private Member askingMember;

    public String getListingId() {
        return listingId;
    }
    public void setListingId(String listingId) {
        this.listingId = listingId;
    }
    public String getListingQuestionId() {
        return listingQuestionId;
    }
    public void setListingQuestionId(String listingQuestionId) {
        this.listingQuestionId = listingQuestionId;
    }
    public String getComment() {
        return comment;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public Date getCommentDate() {
        return commentDate;
    }
    public void setCommentDate(Date commentDate) {
        this.commentDate = commentDate;
    }
    public boolean isSellerComment() {
        return isSellerComment;
    }
    public void setIsSellerComment(boolean isSellerComment) {
        this.isSellerComment = isSellerComment;
    }
    public String getAnswer() {
        return answer;
    }
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    public Date getAnswerDate() {
        return answerDate;
    }
    public void setAnswerDate(Date answerDate) {
        this.answerDate = answerDate;
    }
    public Member getAskingMember() {
        return askingMember;
    }
    public void setAskingMember(Member askingMember) {
        this.askingMember = askingMember;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingQuestionAndAnswer.writeToParcel(this, dest, flags);
    }
}
