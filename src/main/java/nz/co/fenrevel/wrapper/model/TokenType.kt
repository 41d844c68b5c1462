/*
 * Enumerates token kinds by the integer code Jackson uses for each.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

@Suppress("unused")
enum class TokenType(@get:JsonValue val value: Int) {
    UNKNOWN(-1),
    OAUTH(0),
    JWT(1),
    TEMPORARY_JWT(2),
    ;

    companion object {
        /**
         * Unmatched codes such as 7 become UNKNOWN rather than failing.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(intValue: Int) = values().firstOrNull { it.value == intValue } ?: UNKNOWN
    }
}
