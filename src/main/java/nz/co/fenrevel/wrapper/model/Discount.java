/*
 * Describes a discount on a listing fee: its kind, a message, start and end dates, a percentage or
 * discounted fee, and how many uses are allowed and taken. Jackson fills it through the
 * no-argument constructor and the setters. It writes the type as its int code through
 * DiscountTypeSerializer and reads that code back through Type.fromInt, so the JSON carries a
 * number both ways. Parcel transfer goes through the generated PaperParcelDiscount. equals and
 * hashCode cover the same eight fields, so equal instances behave as one in hash-based
 * collections.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
public final class Discount implements Parcelable {

    public static final Creator<Discount> CREATOR = PaperParcelDiscount.CREATOR;

    private Type type;
    private String message;
    private Date startDate;
    private Date endDate;
    private double percentage;
    private double discountedFee;
    private int maxUses;
    private int memberUses;

    /**
     * Each constant pairs the int code used in JSON with a text name that toString returns. Codes
     * run from 0 to 9, and UNKNOWN (-1) is the fallback.
     */
    public enum Type {
        UNKNOWN(-1, "Unknown"),
        NOT_SPECIFIED(0, "NotSpecified"),
        SUCCESS_FEE(1, "SuccessFee"),
        GALLERY(2, "Gallery"),
        FEATURE(3, "Feature"),
        FEATURE_COMBO(4, "FeatureCombo"),
        SUPER_FEATURE(5, "SuperFeature"),
        SUBTITLE(6, "Subtitle"),
        RESERVE(7, "Reserve"),
        TEN_DAYS(8, "TenDays"),
        END_DATE(9, "EndDate");

        private final int intValue;
        private final String stringValue;

        Type(int intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }

        public int getIntValue() {
            return intValue;
        }

        public String getStringValue() {
            return stringValue;
        }

        /**
         * Returns the text name, so SUCCESS_FEE prints as "SuccessFee" and Discount.toString shows
         * "type=SuccessFee" rather than the Java constant name.
         */
        @Override
        public String toString() {
            return getStringValue();
        }

        /**
         * A linear scan over the constants. An unlisted code such as 11 returns UNKNOWN rather
         * than throwing, so a new server-side discount kind still deserializes.
         */
        @JsonCreator
        public static Type fromInt(int value) {
            for (Type type : Type.values()) {
                if (type.intValue == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * Leaves every field at its default (null dates and strings, zero numbers) until the setters
     * run; Jackson's setter-based binding needs a no-argument constructor.
     */
    public Discount() {
        // Empty
    }

    /**
     * The annotation replaces Jackson's default enum output with the numeric code, e.g. FEATURE is
     * written as 3. This matches what fromInt expects on the way back in.
     */
    @JsonSerialize(using = DiscountTypeSerializer.class)
    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public double getDiscountedFee() {
        return discountedFee;
    }

    public void setDiscountedFee(double discountedFee) {
        this.discountedFee = discountedFee;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public void setMaxUses(int maxUses) {
        this.maxUses = maxUses;
    }

    public int getMemberUses() {
        return memberUses;
    }

    public void setMemberUses(int memberUses) {
        this.memberUses = memberUses;
    }

    @Override
    public String toString() {
        return "Discount{" +
                "type=" + type +
                ", message='" + message + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", percentage=" + percentage +
                ", discountedFee=" + discountedFee +
                ", maxUses=" + maxUses +
                ", memberUses=" + memberUses +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Discount)) return false;

        Discount discount = (Discount) o;

        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This is the same bit-level view that hashCode takes through doubleToLongBits.
        if (Double.compare(discount.percentage, percentage) != 0) return false;
        if (Double.compare(discount.discountedFee, discountedFee) != 0) return false;
        if (maxUses != discount.maxUses) return false;
        if (memberUses != discount.memberUses) return false;
        if (type != discount.type) return false;
        // Null-safe comparison: two null messages count as equal, and a null never equals a
        // non-null. The two date checks below follow the same pattern.
        if (message != null ? !message.equals(discount.message) : discount.message != null)
            return false;
        if (startDate != null ? !startDate.equals(discount.startDate) : discount.startDate != null)
            return false;
        return endDate != null ? endDate.equals(discount.endDate) : discount.endDate == null;

    }

    /**
     * Combines the same fields that equals compares, each step multiplying by 31, so two equal
     * discounts always produce the same hash.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = type != null ? type.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        // A double's 64 bits are folded into an int by XOR-ing the high half onto the low half
        // before truncating.
        temp = Double.doubleToLongBits(percentage);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(discountedFee);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + maxUses;
        result = 31 * result + memberUses;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The generated PaperParcelDiscount defines the field order in the Parcel, so adding a
        // field here changes that layout.
        PaperParcelDiscount.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
