/*
 * Token types encoded as integers in JSON. Jackson writes each type's value and reads one back
 * through fromInt.
 */
package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

internal enum class TokenType(@get:JsonValue val value: Int) {
    UNKNOWN(-1),
    OAUTH(0),
    JWT(1),
    TEMPORARY_JWT(2);

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromInt(intValue: Int): TokenType {
            // Any unmatched integer, such as 5, maps to UNKNOWN instead of failing
            // deserialization.
            return values().firstOrNull { it.value == intValue } ?: UNKNOWN
        }
    }
}
