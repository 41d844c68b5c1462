/*
 * Enum of property estimate kinds keyed by the numeric codes 0 to 4, read from JSON numbers
 * through fromInt.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum PropertyEstimateType {
    UNKNOWN(0),
    SALE_PRICE(1),
    RENTAL_PRICE(2),
    BEDROOMS(3),
    BATHROOMS(4);

    private final int intValue;

    PropertyEstimateType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * For example, fromInt(4) yields BATHROOMS, and any code outside 0 to 4 yields UNKNOWN.
     */
    @JsonCreator
    public static PropertyEstimateType fromInt(int val) {
        for (PropertyEstimateType pfr : values()) {
            if (pfr.intValue == val) {
                return pfr;
            }
        }
        return UNKNOWN;
    }
}
