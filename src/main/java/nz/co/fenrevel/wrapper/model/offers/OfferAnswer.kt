/*
 * Maps answer strings to constants for Jackson, ignoring case: "Accept" gives ACCEPT and
 * unrecognised text such as "maybe" gives UNKNOWN. toString returns the value in uppercase, e.g.
 * "DECLINE".
 */
package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.Locale

enum class OfferAnswer(val value: String) {
    ACCEPT("accept"), DECLINE("decline"), UNKNOWN("unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromValue(value: String): OfferAnswer = values().firstOrNull {
            it.value.equals(value, ignoreCase = true)
        } ?: UNKNOWN
    }

    override fun toString(): String = value.toUpperCase(Locale.ROOT)
}
