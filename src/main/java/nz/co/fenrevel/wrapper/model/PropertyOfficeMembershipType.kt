/*
 * Converts office membership tiers to and from integers. @JsonValue writes intValue, and fromInt,
 * Jackson's creator, turns 1 into GOLD and every other number into BASIC.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class PropertyOfficeMembershipType private constructor(@field:JsonValue val intValue: Int) {
    BASIC(0),
    GOLD(1);

    companion object {

        @JsonCreator @JvmStatic
        fun fromInt(value: Int): PropertyOfficeMembershipType {
            for (type in values()) {
                if (type.intValue == value) {
                    return type
                }
            }
            return PropertyOfficeMembershipType.BASIC
        }
    }
}
