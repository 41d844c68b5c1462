/*
 * Turns pay-type text from JSON into enum constants and turns them back into text.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class PayType(val stringValue: String) {
    UNKNOWN("Unknown"),
    SALARY("Salary"),
    HOURLY("Hourly");

    companion object {
        /**
         * Matches ignoring case, so "salary" gives SALARY, while "weekly" matches nothing and
         * falls back to UNKNOWN.
         */
        @JsonCreator
        @JvmStatic
        fun fromString(value: String): PayType = PayType.values().find { it.stringValue.equals(value, ignoreCase = true) } ?: UNKNOWN
    }

    /**
     * SALARY prints as "Salary", mirroring fromString.
     */
    override fun toString() = stringValue
}
