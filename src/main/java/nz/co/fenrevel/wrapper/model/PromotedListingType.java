/*
 * Enum of promoted-listing kinds keyed by the numeric codes 0 to 2.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum PromotedListingType {
    UNKNOWN(0),
    IMAGE(1),
    BRANDING(2);

    private final int intValue;

    PromotedListingType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Jackson uses this to read the JSON number. It scans every constant, so fromInt(1) gives
     * IMAGE, while an unmatched code such as 5 falls back to UNKNOWN instead of failing.
     */
    @JsonCreator
    public static PromotedListingType fromInt(int val) {
        for (PromotedListingType pfr : values()) {
            if (pfr.intValue == val) {
                return pfr;
            }
        }
        return UNKNOWN;
    }
}
