/*
 * Holds a shipping promotion's threshold and the kind of threshold it is (price or item count).
 * Android can pass it between components as a Parcelable. CREATOR and writeToParcel both delegate
 * to the generated PaperParcelCurrentShippingPromotion, so reading and writing use one Parcel
 * layout.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import paperparcel.PaperParcel;

@PaperParcel
public class CurrentShippingPromotion implements Parcelable {
    public static final Creator<CurrentShippingPromotion> CREATOR = PaperParcelCurrentShippingPromotion.CREATOR;

    private int threshold;
    private ThresholdType thresholdType;

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int mThreshold) {
        this.threshold = mThreshold;
    }

    public ThresholdType getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(ThresholdType mThresholdType) {
        this.thresholdType = mThresholdType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCurrentShippingPromotion.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each constant carries the int code used in JSON; UNKNOWN (-1) is the fallback for codes not
     * listed here.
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
         * Jackson calls this for a numeric JSON value. It scans the constants in order and returns
         * the first whose code matches, so an unlisted code such as 0 or 3 becomes UNKNOWN instead
         * of failing the read.
         */
        @JsonCreator
        public static ThresholdType fromInt(int value) {
            for (ThresholdType thresholdType : ThresholdType.values()) {
                if (thresholdType.intValue == value) {
                    return thresholdType;
                }
            }

            return UNKNOWN;
        }

    }
}
