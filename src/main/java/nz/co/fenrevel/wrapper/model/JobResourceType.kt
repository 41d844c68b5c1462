/*
 * Lists resource types by integer code; Jackson writes value and reads codes back through fromInt.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class JobResourceType(
        val intValue: Int,
        val stringValue: String
) {
    UNKNOWN(-1, "UNKNOWN"),
    CV(1, "CV"),
    OTHER(2, "Other");

    /**
     * Only the integer goes into JSON, so stringValue never appears there.
     */
    @get:JsonValue
    val value: Int
        get() = intValue

    companion object {
        /**
         * An unlisted code, such as 3, yields UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int) = values().find { it.intValue == value } ?: UNKNOWN
    }
}
