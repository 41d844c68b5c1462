/*
 * Lists fee types together with their integer codes. fromInt turns a code back into a constant and
 * is marked as the Jackson @JsonCreator for deserialising a number.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.fees;

import com.fasterxml.jackson.annotation.JsonCreator;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public enum SellFeeType {
	BACKGROUND_CHECK(0),
	BOLD_TITLE(1),
	LISTING(2),
	FEATURE_COMBO(3),
	FEATURE(4),
	SUPER_FEATURE(5),
	SUPER_FEATURE_COMBO(6),
	HIGHLIGHT(7),
	SUBTITLE(8),
	LISTING_ADDITIONAL(9),
	FEATURE_BUNDLE(10),
	BACKGROUND_CHECK_UPDATE(11),
	UNKNOWN(-1);

    @SuppressWarnings("ConstantConditions")
    public Integer intValue;

    SellFeeType(Integer intValue) {
        this.intValue = intValue;
    }

    @JsonCreator
    @SuppressWarnings("unused")
    public static SellFeeType fromInt(int i) {
        // Scans values() in declaration order: fromInt(5) gives SUPER_FEATURE, while an unmatched
        // code such as 42 falls through to UNKNOWN.
        for (SellFeeType sellFeeType : values()) {
            if (sellFeeType.intValue == i) {
                return sellFeeType;
            }
        }
        return UNKNOWN;
    }
}
