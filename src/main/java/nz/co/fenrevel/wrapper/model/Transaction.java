package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

/**
 * Wrapper of the <code>Transaction</code> object in the API.
 */
public class Transaction implements Parcelable {

    public static final Parcelable.Creator<Transaction> CREATOR = PaperParcelTransaction.CREATOR;

	/**
	 * Not a creator parameter, so it stays 0 until setTransactionId is called.
	 */
	private long transactionId;

	private Type transactionType;
	private Date transactionDate;

	/**
	 * These lists may be null when the payload omits them. The getters return the stored list
	 * itself.
	 */
	private List<TransactionPart> transactionParts;
	private FundSources fundSources;
	private List<FundSource> paymentFrom;
	private List<FundSource> paymentTo;

	/**
	 * Money is held as double, so sums can carry binary rounding: 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double amount;
	private double balance;
	private double fees;
	private String title;
	/**
	 * Held as a String, unlike the numeric transactionId.
	 */
	private String listingId;
	private String referenceNumber;
	private String subtitle;
	private boolean isCart;
	private double gst;

	/**
	 * Only these four keys pass through the creator. Every other field is set afterwards through
	 * its setter and keeps its Java default (0, false or null) when its key is absent.
	 */
	@JsonCreator
	public Transaction(
			@JsonProperty("TransactionType") Type transactionType,
			@JsonProperty("TransactionDate") Date transactionDate,
			@JsonProperty("Title") String title,
			@JsonProperty("ReferenceNumber") String referenceNumber
	) {
		this.transactionType = transactionType;
		this.transactionDate = transactionDate;
		this.title = title;
		this.referenceNumber = referenceNumber;
	}

	public long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(long transactionId) {
		this.transactionId = transactionId;
	}

	public Type getTransactionType() {
		return transactionType;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	/**
	 * If you are looking for the payment option (how the item was paid or received), instead take a look at
	 * {@code paymentFrom}/{@code paymentTo}
	 * @return A {@link FundSources} object that stores what sorts of payment options were used on the buy/sell leg of the transaction.
	 */
	@Deprecated
	public FundSources getFundSources() {
		return fundSources;
	}

	/**
	 * If you are looking to set the payment option (how the item was paid or received), instead take a look at
	 * {@code paymentFrom}/{@code paymentTo}
	 */
	@Deprecated
	public void setFundSources(FundSources fundSources) {
		this.fundSources = fundSources;
	}

	/**
	 * Represents the payment method when a debit transaction is recorded with the
	 * account. Generally for "Purchase", "Sale Reverse", "Cart Purchase" or "Peer" transactions, they would be debited
	 * from a particular payment method, such as "balance" and "bank account"
	 * @return A list of sources involved with this transaction, like money being recorded *into* the
	 * user's balance and then to someplace else
	 */
	public List<FundSource> getPaymentFrom() {
		return paymentFrom;
	}

	public void setPaymentFrom(List<FundSource> paymentFrom) {
		this.paymentFrom = paymentFrom;
	}

	/**
	 *
	 * Represents the payment method when a credit transaction is recorded with the
	 * account, for example, "Sale", "Sale Reverse" or "Cart Sale" transactions
	 * @return A list of sources involved with this transaction, like credit being recorded *into* the
	 * user's account
	 */
	public List<FundSource> getPaymentTo() {
		return paymentTo;
	}

	public void setPaymentTo(List<FundSource> paymentTo) {
		this.paymentTo = paymentTo;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public double getFees() {
		return fees;
	}

	public void setFees(double fees) {
		this.fees = fees;
	}

	public String getTitle() {
		return title;
	}

	public String getListingId() {
		return listingId;
	}

	public void setListingId(String listingId) {
		this.listingId = listingId;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public List<TransactionPart> getTransactionParts() {
		return transactionParts;
	}

	public void setTransactionParts(List<TransactionPart> transactionParts) {
		this.transactionParts = transactionParts;
	}

	/**
	 * @return Represents if a listing was part of another transaction (purchased in a cart).
	 */
	public boolean getIsCart() {
		return isCart;
	}

	public void setIsCart(boolean isCart) {
		this.isCart = isCart;
	}

	public double getGst() {
		return gst;
	}

	public void setGst(double gst) {
		this.gst = gst;
	}

	@Override
	public String toString() {
		// Quotes the string fields and prints lists and fundSources through their own toString.
		// Null values appear as null.
		return "Transaction{" +
				"transactionId=" + transactionId +
				", transactionType=" + transactionType +
				", transactionDate=" + transactionDate +
				", transactionParts=" + transactionParts +
				", fundSources=" + fundSources +
				", paymentFrom=" + paymentFrom +
				", paymentTo=" + paymentTo +
				", amount=" + amount +
				", balance=" + balance +
				", fees=" + fees +
				", title='" + title + '\'' +
				", listingId='" + listingId + '\'' +
				", referenceNumber='" + referenceNumber + '\'' +
				", subtitle='" + subtitle + '\'' +
				", isCart=" + isCart +
				", gst=" + gst +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {

		// Parceling is delegated to PaperParcelTransaction, which CREATOR also uses, so write and
		// read stay paired.
		PaperParcelTransaction.writeToParcel(this, out, flags);
	}

	/**
	 * Transaction types for the balance account for a member.
	 */
	public enum Type {
		/**
		 * Sentinel for codes not listed. Codes are sparse: 8, 9, 24 to 29, 32 and 33 have no
		 * constant, so fromInt maps them here too.
		 */
		UNKNOWN(-1),
		/** A negative nett amount reflecting a purchase */
		PURCHASE(0),
		/** A negative nett amount reflecting a reversed purchase */
		PURCHASE_REVERSE(1),
		/** A positive nett amount reflecting a sale */
		SALE(2),
		/** A positive nett amount reflecting a reversed sale */
		SALE_REVERSE(3),
		/** A positive nett amount reflecting a refund to the user's bank account */
		REFUND_TO_ACCOUNT(4),
		/** A negative nett amount reflecting a refund from the user's bank account */
		REFUND_FROM_ACCOUNT(5),
		/** A negative nett amount reflecting a withdrawl from the user's balance */
		WITHDRAWAL(6),
		/** A positive nett amount reflecting a reversed withdrawl */
		WITHDRAWAL_REVERSE(7),
		/** A negative nett amount reflecting a cart purchase */
		CART_PURCHASE(10),
		/** A positive nett amount reflecting a cart sale */
		CART_SALE(11),
		/** Used for peer to peer payment where the user can be the sender or the receiver of funds */
		PEER(12),
		/** A positive nett amount reflecting a reversal of a cart purchase */
		CART_PURCHASE_REVERSE(13),
		/** A negative nett amount reflecting a reversal of a refund to the user's bank account */
		REFUND_TO_ACCOUNT_REVERSE(14),
		/** A positive nett amount reflecting a reversal of a refund from the user's bank account */
		REFUND_FROM_ACCOUNT_REVERSE(15),
		/** A positive nett amount reflecting an admin credit */
		ADMIN_CREDIT(16),
		/** A negative nett amount reflecting a top up to the user's balance */
		TOP_UP(17),
		/** A negative nett amount reflecting a split purchase and top up to the user's balance */
		PURCHASE_AND_TOP_UP(18),
		/** A negative nett amount reflecting a released refund from the user's bank account */
		REFUND_FROM_ACCOUNT_RELEASE(19),
		/** A negative nett amount reflecting in-progress withdrawl from the user's balance */
		WITHDRAWAL_RELEASE(20),
		/** A positive nett amount reflecting a reversed purchase released to the buyer */
		PURCHASE_REVERSE_RELEASE(21),
		/** A negative nett amount reflecting a reversed settlement - used when the member has paid enough to cover the settlement amount */
		SETTLEMENT_REVERSE(22),
		/** A zero nett amount reflecting an automated dishonour transaction */
		DISHONOUR(23),
		/** A negative nett amount reflecting a reversed top up to the user's balance */
		TOP_UP_REVERSE(30),
		/** A positive nett amount reflecting a reversed split purchase and top up to the user's balance */
		PURCHASE_AND_TOP_UP_REVERSE(31),
		/** A negative nett amount reflecting a reversed released top up to the user's balance */
		TOP_UP_REVERSE_RELEASE(34),
		/** A positive nett amount reflecting a reversed released split purchase and top up to the user's balance */
		PURCHASE_AND_TOP_UP_REVERSE_RELEASE(35),
		/** A positive nett amount reflecting a reversed unclaimed top up to the user's balance awaiting transfer */
		TOP_UP_REVERSE_UNCLAIMED(36),
		/** A positive nett amount reflecting a reversed unclaimed split purchase and top up to the user's balance awaiting transfer */
		PURCHASE_AND_TOP_UP_REVERSE_UNCLAIMED(37)
		;

		private final int value;

		Type(int value) {
			this.value = value;
		}

		/**
		 * Linear scan over the constants. Any unmatched code gives UNKNOWN rather than an
		 * exception, so fromInt(9) returns UNKNOWN.
		 */
		@JsonCreator
		public static Type fromInt(int i) {
			for (Type t : Type.values()) {
				if (i == t.value) {
					return t;
				}
			}
			return UNKNOWN;
		}
	}

}
