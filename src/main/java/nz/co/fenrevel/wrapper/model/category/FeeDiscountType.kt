/*
 * Maps the integer codes used in JSON to fee discount kinds in both directions: @JsonValue writes
 * intValue and fromValue reads it.
 */
package nz.co.fenrevel.wrapper.model.category

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class FeeDiscountType(
    @JsonValue
    val intValue: Int
) {
    UNKNOWN(-1),
    NOT_SPECIFIED(0),
    SUCCESS_FEE(1),
    GALLERY(2),
    FEATURE(3),
    FEATURE_COMBO(4),
    SUPER_FEATURE(5),
    SUBTITLE(6),
    RESERVE(7),
    TEN_DAYS(8),
    END_DATE(9);

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromValue(value: Int) = values().find { it.intValue == value } ?: UNKNOWN
    }
}
