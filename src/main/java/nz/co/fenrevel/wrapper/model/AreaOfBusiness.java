/*
 * Lists the supported areas of business, each with an integer code and a lowercase key. fromInt is
 * the Jackson creator for codes 0 to 5 and returns null for any other code. toString returns the
 * key rather than the constant name.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Areas of business which are supported
 */
public enum AreaOfBusiness {
    ALL(0, "root"),
    MARKETPLACE(1, "marketplace"),
    PROPERTY(2, "property"),
    MOTORS(3, "motors"),
    JOBS(4, "jobs"),
    SERVICES(5, "services");

    private final int intValue;
    private final String strValue;

    private AreaOfBusiness(int intValue, String strValue) {
        this.intValue = intValue;
        this.strValue = strValue;
    }

    @JsonCreator
    public static AreaOfBusiness fromInt(int intValue) {
        for (AreaOfBusiness ab : values()) {
            if (ab.intValue == intValue) {
                return ab;
            }
        }

        // Unlike the UNKNOWN fallback used by the other enums, an unmatched code such as 6 gives
        // null here, so callers must handle null.
        return null;
    }

    @Override
    public String toString() {
        // ALL prints as "root" here, so use name() when the constant's own name is needed.
        return strValue;
    }
}
