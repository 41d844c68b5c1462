/*
 * Maps finance terms to month counts, which Jackson reads and writes as plain integers through
 * fromInt and getValue.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * The term of the provided finance
 */
enum class FinanceTerm(val intValue: Int, private val stringValue: String) {
    OneYear(12, "12 months"),
    TwoYears(24, "24 months"),
    ThreeYears(36, "36 months"),
    FourYears(48, "48 months"),
    FiveYears(60, "60 months"),
    UNKNOWN(Int.MAX_VALUE, "UNKNOWN");

    @JsonValue
    fun getValue() = intValue

    companion object {
        @JsonCreator @JvmStatic
        fun fromInt(value: Int): FinanceTerm {
            // Scans every constant by month count: 36 gives ThreeYears, while 18 matches nothing
            // and gives UNKNOWN.
            values().forEach { if (it.intValue == value) return it }
            return UNKNOWN
        }
    }
}
