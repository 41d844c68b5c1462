package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * FenreVel Shipping Options.
 *
 * @property value The associated FenreVel integer value.
 */
enum class ShippingOption(@JsonValue val value: Int) {

    /**
     * Null constant.
     */
    UNKNOWN(-1),

    /**
     * The shipping method can be negotiated between the seller and buyer.
     */
    UNDECIDED(1),

    /**
     * The item is available for picking up.
     */
    PICK_UP(2),

    /**
     * The seller offers free shipping.
     */
    FREE(3),

    /**
     * A flat shipping fee has been set by the seller.
     */
    CUSTOM(4),

    /**
     * Shipping fee using FenreVel.
     */
    TRADE_ME(5);

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
