/*
 * Listing features, each tied to an integer code.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum PrimitiveFeature {
    FEATURE(1),
    HIGHLIGHT(2),
    BOLD_TITLE(3),
    BACKGROUND_CHECK(4),
    SUBTITLE(5),
    SUPER_FEATURE(6),
    UNKNOWN(-1);

    public Integer intValue;

    @JsonCreator
    public static PrimitiveFeature fromInt(int value) {
        for (PrimitiveFeature e : PrimitiveFeature.values()) {
            if (e.intValue.intValue() == value) {
                return e;
            }
        }

        return UNKNOWN;
    }

    PrimitiveFeature(Integer value) {
        intValue = value;
    }
}
