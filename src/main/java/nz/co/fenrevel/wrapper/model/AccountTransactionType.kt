/*
 * Enumerates account transaction types, each paired with fixed text that toString returns instead
 * of the constant name.
 */
package nz.co.fenrevel.wrapper.model

enum class AccountTransactionType private constructor(private val stringValue: String) {
    ALL("All"),
    ALL_DEBITS("AllDebits"),
    ALL_CREDITS("AllCredits"),
    ACCOUNT_CREDITS("AccountCredits"),
    REFUNDS("Refunds"),
    TOP_SELLER_DISCOUNTS("TopSellerDiscounts");

    /**
     * For example, ALL_DEBITS prints as "AllDebits".
     */
    override fun toString(): String {
        return stringValue
    }
}
