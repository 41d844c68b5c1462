/*
 * Lists resource locations by integer code; Jackson writes value and reads codes back through
 * fromInt.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class JobResourceLocation(
        val intValue: Int,
        private val stringValue: String?
) {
    UNKNOWN(-1, null),
    INTERNAL(1, "Internal");

    @get:JsonValue
    val value: Int
        get() = intValue

    companion object {
        /**
         * Any code not listed, such as 5, becomes UNKNOWN instead of failing deserialisation.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int) = values().find { it.intValue == value } ?: UNKNOWN
    }
}
