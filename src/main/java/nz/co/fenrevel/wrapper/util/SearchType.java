/*
 * Maps search categories to integer codes used in both directions of JSON: getIntValue writes the
 * code and fromInt reads it back, so the string label never appears in JSON.
 */
package nz.co.fenrevel.wrapper.util;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum SearchType {
    UNKNOWN(-1, "Unknown"),
    GENERAL(0, "General"),
    USED_MOTORS(1, "UsedMotors"),
    MOTOR_BOAT(2, "MotorBoat"),
    MOTOR_BIKE(3, "MotorBike"),
    RESIDENTIAL(4, "Residential"),
    RENTAL(5, "Rental"),
    COMMERCIAL_SALE(6, "CommercialSale"),
    COMMERCIAL_LEASE(7, "CommercialLease"),
    RURAL(8, "Rural"),
    LIFESTYLE(9, "Lifestyle"),
    FLATMATE(10, "Flatmate"),
    OPEN_HOMES(11, "OpenHomes"),
    RETIREMENT(12, "Retirement"),
    JOB(13, "Job"),
    NEW_HOMES(14, "NewHomes");

    private final int intValue;
    private final String stringValue;

    SearchType(int value, String stringValue) {
        this.intValue = value;
        this.stringValue = stringValue;
    }

    @JsonValue
    public int getIntValue() { return intValue; }

    public String getStringValue() { return stringValue; }

    @JsonCreator
    public static SearchType fromInt(int intValue) {
        for (SearchType searchType : SearchType.values()) {
            if (searchType.intValue == intValue)
                return searchType;
        }

        return UNKNOWN;
    }
}
