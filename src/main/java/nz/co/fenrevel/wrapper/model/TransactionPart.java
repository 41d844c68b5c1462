/*
 * Immutable line item within a transaction, such as a refund, a balance top-up, or a payment from
 * balance, card or bank account. Jackson builds it through the annotated constructor from
 * capitalised JSON keys. The nested Type enum decodes the kind of part from its integer code, and
 * PaperParcelTransactionPart does the parcelling. toString gives a one-line dump of all six
 * fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Wrapper of the <code>TransactionPart</code> object in the API.
 */
public class TransactionPart implements Parcelable {

    public static final Parcelable.Creator<TransactionPart> CREATOR = PaperParcelTransactionPart.CREATOR;

    /**
     * This is the nested TransactionPart.Type, which is separate from Transaction.Type and uses
     * different codes; PURCHASE is 7 here but 0 there.
     */
    private final Type transactionPartType;
    private final String title;
    private final double amount;
    private final String referenceNumber;
    private final String sku;
    private final double gstCollected;

    /**
     * Every field comes from JSON. TransactionPartType is decoded by Type.fromInt, so an unknown
     * code yields UNKNOWN rather than a failure.
     */
    @JsonCreator
    public TransactionPart(
            @JsonProperty("TransactionPartType") Type transactionPartType,
            @JsonProperty("Title") String title,
            @JsonProperty("Amount") double amount,
            @JsonProperty("ReferenceNumber") String referenceNumber,
            @JsonProperty("Sku") String sku,
            @JsonProperty("GstCollected") double gstCollected
    ) {
        this.transactionPartType = transactionPartType;
        this.title = title;
        this.amount = amount;
        this.referenceNumber = referenceNumber;
        this.sku = sku;
        this.gstCollected = gstCollected;
    }

    public Type getTransactionPartType() {
        return transactionPartType;
    }

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getSku() {
        return sku;
    }

    public double getGstCollected() {
        return gstCollected;
    }

    @Override
    public String toString() {
        // String fields and gstCollected are wrapped in single quotes while amount is not, so a
        // GST of 2.5 prints as gstCollected='2.5'. Null strings print as 'null'.
        return "TransactionPart{" +
                "transactionPartType=" + transactionPartType +
                ", title='" + title + '\'' +
                ", amount=" + amount +
                ", referenceNumber='" + referenceNumber + '\'' +
                ", sku='" + sku + '\'' +
                ", gstCollected='" + gstCollected + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        PaperParcelTransactionPart.writeToParcel(this, out, flags);
    }

    /**
     * Kinds of part with consecutive codes from 0 to 7, plus UNKNOWN at -1 for any code not listed
     * here.
     */
    public enum Type {
        UNKNOWN(-1),
        REFUND_TO_BALANCE(0),
        REFUND_TO_CARD(1),
        REFUND_TO_BANK_ACCOUNT(2),
        PING_BALANCE_TOP_UP(3),
        PAYMENT_FROM_BALANCE(4),
        PAYMENT_FROM_CARD(5),
        PAYMENT_FROM_BANK_ACCOUNT(6),
        PURCHASE(7);

        private final int value;

        Type(int v) {
            value = v;
        }

        /**
         * Checks each constant in turn. For example, 3 returns PING_BALANCE_TOP_UP, and 8 falls
         * through to UNKNOWN.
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
