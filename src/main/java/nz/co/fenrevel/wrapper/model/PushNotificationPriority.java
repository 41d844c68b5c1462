/*
 * Enum of notification priorities that Jackson writes as their numeric value and reads back
 * through fromInt.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PushNotificationPriority {
    UNSPECIFIED(0),
    URGENT(1),
    HIGH(2),
    MEDIUM(3),
    LOW(4);

    private final int value;

    PushNotificationPriority(int value) {
        this.value = value;
    }

    @JsonCreator
    public static PushNotificationPriority fromInt(int i) {
        for (PushNotificationPriority val : values()) {
            if (val.value == i) return val;
        }
        return UNSPECIFIED;
    }

    @JsonValue
    public int getValue() {
        return value;
    }
}
