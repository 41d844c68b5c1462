/*
 * Gives each ledger entry kind an integer code so Jackson can decode it through fromInteger.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator

enum class PayNowLedgerItemType(val intValue: Int) {
    SALE(0),
    PAYMENT_TO_MEMBER(1),
    FAILED_PAYMENT_TO_MEMBER(2),
    REFUND(3),
    TRANSFER(4),
    CHARGEBACK(5),
    UNKNOWN(6);


    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInteger(value: Int): PayNowLedgerItemType {
            // Linear search over the codes; any number without a match, e.g. 9, yields UNKNOWN.
            return values().firstOrNull { it.intValue == value } ?: return PayNowLedgerItemType.UNKNOWN
        }
    }
}
