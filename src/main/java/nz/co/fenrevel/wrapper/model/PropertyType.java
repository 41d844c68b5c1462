/*
 * Enum of property kinds, each with a numeric code from -1 to 6 and a type name, decoded from JSON
 * numbers by fromInt.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum PropertyType {
    /**
     * UNKNOWN has code -1, so fromInt(-1) and any unmatched code, such as 9, both give UNKNOWN.
     */
    UNKNOWN(-1, "Unknown"),
    APARTMENT(0, "Apartment"),
    HOUSE(1, "House"),
    SECTION(2, "Section"),
    TOWNHOUSE(3, "Townhouse"),
    UNIT(4, "Unit"),
    DWELLING_IN_LIFESTYLE(5, "Dwelling"),
    BARE_LAND_IN_LIFESTYLE(6, "BareLand");

    private final int intValue;
    public final String type;

    PropertyType(int intValue, String type) {
        this.intValue = intValue;
        this.type = type;
    }

    @JsonCreator
    public static PropertyType fromInt(int val) {
        for (PropertyType pfr : values()) {
            if (pfr.intValue == val) {
                return pfr;
            }
        }
        return UNKNOWN;
    }
}
