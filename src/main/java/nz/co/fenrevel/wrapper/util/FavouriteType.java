package nz.co.fenrevel.wrapper.util;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * <p>The favourite type is returned as integer values. Optionally, an enum can be used to determine
 * and access the type of favourite in code (without hard-coding values) so that the code is readable
 * and easy to maintain.</p>
 *
 */
public enum FavouriteType {

    UNKNOWN(-1, "Unknown"),
    CATEGORY(1, "Category"),
    SEARCH(3, "Search"),
    ATTRIBUTE_SEARCH(4, "AttributeSearch"),
    SELLER(6, "Seller");

    private final Integer intValue;
    private final String stringValue;

    FavouriteType(Integer intValue, String stringValue) {
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    /**
     * Written to JSON as the string, such as "AttributeSearch", not as the integer that fromInt
     * reads.
     */
    @JsonValue
    public String getStringValue() { return stringValue; }

    /**
     * Unlike the other lookups, unlisted codes throw instead of returning UNKNOWN. Even -1 throws,
     * so UNKNOWN never comes from here, and codes 2 and 5 are invalid.
     */
    public static FavouriteType fromInt(Integer intValue) {
        if (intValue == null) {
            throw new IllegalStateException("'intValue' cannot be null.");
        }

        switch (intValue) {
            case 1:
                return CATEGORY;
            case 3:
                return SEARCH;
            case 4:
                return ATTRIBUTE_SEARCH;
            case 6:
                return SELLER;
            default:
                throw new IllegalStateException("'" + intValue + "' is not a valid favourite type.");
        }
    }

    @Override public String toString() { return getStringValue(); }
}
