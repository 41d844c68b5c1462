/*
 * Describes one feedback entry: entry and response dates, text and response, listing, seller and
 * purchase ids, the Member it came from, its kind, a bid amount and two flags. Every member except
 * the nested Type enum is a plain stored field. Type turns an integer read from JSON into a
 * constant and falls back to UNKNOWN when nothing matches. CREATOR and writeToParcel both hand off
 * to PaperParcelFeedbackItem.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class FeedbackItem extends RootModel implements Parcelable {

	private Date dateEntered;

	private String text;

	private String listingId;

	/**
	 * dateResponded and response start null, and nothing here keeps the two in step; either can be
	 * set without the other.
	 */
	private Date dateResponded;

	private String response;

	private boolean hasReturnedFeedback;

	private String sellerId;

	private Type feedbackType;

	private Member feedbackFrom;

	private String feedbackId;

	private String purchaseId;

	/**
	 * Holds whole numbers only. The setter takes an int, so any fractional amount has to be
	 * dropped by the caller before it reaches this field.
	 */
	private int maximumBidAmount;

    private boolean isSeller;

	public boolean isSeller() {
		return isSeller;
	}

	public void setIsSeller(boolean isSeller) {
		this.isSeller = isSeller;
	}

	public Date getDateEntered() {
		return dateEntered;
	}

	public void setDateEntered(Date dateEntered) {
		this.dateEntered = dateEntered;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getListingId() {
		return listingId;
	}

	public void setListingId(String listingId) {
		this.listingId = listingId;
	}

	public Date getDateResponded() {
		return dateResponded;
	}

	public void setDateResponded(Date dateResponded) {
		this.dateResponded = dateResponded;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public boolean hasReturnedFeedback() {
		return hasReturnedFeedback;
	}

	public void setHasReturnedFeedback(boolean hasReturnedFeedback) {
		this.hasReturnedFeedback = hasReturnedFeedback;
	}

	public String getSellerId() {
		return sellerId;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public Type getFeedbackType() {
		return feedbackType;
	}

	public void setFeedbackType(Type feedbackType) {
		this.feedbackType = feedbackType;
	}

	public Member getFeedbackFrom() {
		return feedbackFrom;
	}

	public void setFeedbackFrom(Member feedbackFrom) {
		this.feedbackFrom = feedbackFrom;
	}

	public String getFeedbackId() {
		return feedbackId;
	}

	public void setFeedbackId(String feedbackId) {
		this.feedbackId = feedbackId;
	}

	public String getPurchaseId() {
		return purchaseId;
	}

	/**
	 * The parameter name differs from the field, but the value is stored in purchaseId.
	 */
	public void setPurchaseId(String feedbackPurchaseId) {
		this.purchaseId = feedbackPurchaseId;
	}

	public int getMaximumBidAmount() {
		return maximumBidAmount;
	}

	public void setMaximumBidAmount(int maximumBidAmount) {
		this.maximumBidAmount = maximumBidAmount;
	}

	public static final Creator<FeedbackItem> CREATOR = PaperParcelFeedbackItem.CREATOR;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelFeedbackItem.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
	    return 0;
    }

    /**
     * Each constant carries the integer code that fromInt matches against, with UNKNOWN holding -1
     * as its own code.
     */
    public enum Type {
        UNKNOWN(-1),
        NEGATIVE(0),
        POSITIVE(1),
        NEUTRAL(2),
        FENREVEL(3);

        /**
         * Only fromInt reads this code.
         */
        private final int intValue;

        Type(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        public static Type fromInt(int x) {
            for (Type type : Type.values()) {
                if (type.intValue == x) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }
}
