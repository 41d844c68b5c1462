/*
 * Holds the outcome of a buyer promotion check: what kind of threshold applies, the threshold
 * value, whether the buyer has met it, and a message to show. It is a plain bean filled through
 * setters. PaperParcelBuyerPromotionResponse supplies both the CREATOR and the Parcel writing. The
 * nested enum turns integer codes from JSON into threshold kinds.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import nz.co.fenrevel.wrapper.model.RootModel;

public class BuyerPromotionResponse extends RootModel implements Parcelable {

    public static final Creator<BuyerPromotionResponse> CREATOR = PaperParcelBuyerPromotionResponse.CREATOR;

    private ThresholdType thresholdType;

    private int threshold;

    private boolean hasQualified;

    private String qualificationMessage;

    public BuyerPromotionResponse() {
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public ThresholdType getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(ThresholdType thresholdType) {
        this.thresholdType = thresholdType;
    }

    public boolean isHasQualified() {
        return hasQualified;
    }

    public void setHasQualified(boolean hasQualified) {
        this.hasQualified = hasQualified;
    }

    public String getQualificationMessage() {
        return qualificationMessage;
    }

    public void setQualificationMessage(String qualificationMessage) {
        this.qualificationMessage = qualificationMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelBuyerPromotionResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each kind carries the integer code it is known by in JSON, so fromInt can map incoming
     * numbers back to constants.
     */
    public enum ThresholdType {
        UNKNOWN(-1),
        PRICE(1),
        ITEM(2);

        private final int intValue;

        ThresholdType(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Jackson calls this to turn a numeric code into a kind by scanning values() in order. A
         * code of 1 gives PRICE and 2 gives ITEM. Any other code, for example 5, falls through to
         * UNKNOWN instead of failing deserialization.
         */
        @JsonCreator
        public static ThresholdType fromInt(int intValue) {
            for (ThresholdType type : ThresholdType.values()) {
                if (type.intValue == intValue) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
