package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * FenreVel Payment Options.
 *
 * @property value The associated FenreVel integer value.
 */
enum class PaymentOption(@JsonValue val value: Int) {

    /**
     * Null constant.
     */
    UNKNOWN(-1),

    /**
     * Zero parses to NONE, which is kept apart from UNKNOWN (-1).
     */
    NONE(0),

    /**
     * A deposit made from the buyers account.
     */
    BANK_DEPOSIT(1),

    /**
     * Credit card payment.
     */
    CREDIT_CARD(2),

    /**
     * Physical cash payment.
     */
    CASH(4),

    /**
     * An alternate form of payment.
     */
    OTHER(16),

    /**
     * Fast cash payment.
     */
    PING(32),

    /**
     * Purchase items then pay later in installments.
     */
    AFTERPAY(64);

    companion object {
        /**
         * Only exact values match, so a combined value such as 3 (1 + 2) parses to UNKNOWN.
         */
        @JsonCreator
        @JvmStatic
        fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
