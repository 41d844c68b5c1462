/*
 * Maps email frequency settings between an integer day count, a string label and enum constants;
 * Jackson writes the label through getStringValue, and fromString or fromInt turn either form back
 * into a constant.
 */
package nz.co.fenrevel.wrapper.util;

import com.fasterxml.jackson.annotation.JsonValue;

public enum EmailFrequency {

    UNKNOWN(-1, "Unknown"),
    NONE(0, "None"),
    DAILY(1, "Daily"),
    EVERY_3_DAYS(3, "Every3Days"),
    WEEKLY(7, "Weekly");

    private final Integer intValue;
    private final String stringValue;

    EmailFrequency(Integer intValue, String stringValue) {
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    public Integer getIntValue() { return this.intValue; }

    @JsonValue
    public String getStringValue() { return stringValue; }

    /**
     * Matches the label exactly and case-sensitively, not the constant name, so "Weekly" gives
     * WEEKLY but "weekly" gives UNKNOWN; null throws IllegalStateException.
     */
    public static EmailFrequency fromString(String stringValue) {
        if (stringValue == null) {
            throw new IllegalStateException("'stringValue' cannot be null.");
        }

        for (EmailFrequency emailFrequency : EmailFrequency.values()) {
            if (stringValue.equals(emailFrequency.stringValue))
                return emailFrequency;
        }

        return UNKNOWN;
    }

    public static EmailFrequency fromInt(int intValue) {
        for (EmailFrequency emailFrequency : EmailFrequency.values()) {
            // The Integer field is unboxed for a numeric compare, so fromInt(3) gives EVERY_3_DAYS
            // and fromInt(2) gives UNKNOWN.
            if (intValue == emailFrequency.intValue)
                return emailFrequency;
        }

        return UNKNOWN;
    }

    @Override public String toString() { return getStringValue(); }
}
