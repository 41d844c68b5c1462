/*
 * Maps the finance type integer to a constant, and Jackson reads and writes it as a plain integer.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * The type of finance available for the associated listing
 */
enum class FinanceType(val intValue: Int) {
    DEALER_FINANCE(0),
    CONSUMER_FINANCE(1),
    UNKNOWN(Int.MAX_VALUE);

    @JsonValue
    fun getValue(): Int = intValue

    companion object {
        @JsonCreator @JvmStatic
        fun fromInt(value: Int): FinanceType? {
            // Never returns null: 1 gives CONSUMER_FINANCE, and 7 gives UNKNOWN.
            return values().firstOrNull { it.intValue == value } ?: UNKNOWN
        }
    }
}
