/*
 * Maps the integer codes of contact-time choices to named constants. Jackson calls fromInt when it
 * reads such a code, and any number without a matching constant comes back as UNKNOWN instead of
 * failing.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum BestContactTime {
    ANY_TIME(0),
    MORNING(1),
    AFTERNOON(2),
    EVENING(3),
    BUSINESS_HOURS(4),
    UNKNOWN(-1);

    public Integer intValue;

    private BestContactTime(final Integer val) {
        this.intValue = val;
    }

    @JsonCreator
    public static BestContactTime fromInt(final int timeInt) {
        // A linear search over values(). For example, 3 matches EVENING, 7 falls through to
        // UNKNOWN, and -1 reaches UNKNOWN by a direct match.
        for (final BestContactTime time : BestContactTime.values()) {
            // The Integer field unboxes here, so the comparison is numeric, not by reference.
            if (time.intValue == timeInt) {
                return time;
            }
        }
        return UNKNOWN;

    }

}
