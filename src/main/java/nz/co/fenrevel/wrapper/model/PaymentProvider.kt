/*
 * Decodes a numeric payment-provider code from JSON into an enum constant.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class PaymentProvider(val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    AFTERPAY(1, "Afterpay"),;

    companion object {
        /**
         * Any unmatched code, such as 2, decodes to UNKNOWN rather than failing.
         */
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int): PaymentProvider = values().find { it.intValue == value } ?: UNKNOWN
    }
}
