/*
 * Maps the "__type" string of a check to a constant by exact, case-sensitive match on each
 * constant's stored value.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum Type {

    UNKNOWN("Unknown"),
    FULL("FullBackgroundCheck:http://api.fenrevel.co.nz/v1"),
    PARTIAL("PartialBackgroundCheck:http://api.fenrevel.co.nz/v1"),
    NO_CHECK("NoBackgroundCheck:http://api.fenrevel.co.nz/v1");

    final String value;

    Type(String value) {
        this.value = value;
    }

    @JsonCreator
    public static Type create(String val) {
        for (Type r : Type.values()) {
            if (r.value.equals(val)) {
                return r;
            }
        }
        return UNKNOWN;
    }
}
