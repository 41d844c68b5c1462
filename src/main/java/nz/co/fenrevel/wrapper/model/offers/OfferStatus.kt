package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Possible status of an Offer.
 *
 * @param value The l.c. String representation for this status.
 */
enum class OfferStatus(val value: String) {

    /**
     * Offer created by the buyer and sent to the seller.
     */
    CREATED("created"),

    /**
     * Offer accepted by the seller.
     */
    ACCEPTED("accepted"),

    /**
     * Offer declined by the seller.
     */
    DECLINED("declined"),

    /**
     * Offer not responded to within the designated time.
     */
    EXPIRED("expired"),

    /**
     * The status is unknown or not recognised by the client.
     */
    UNKNOWN("unknown");

    /**
     * Return a U.C String representation of this OfferStatus.
     */
    override fun toString() = value.uppercase()

    companion object {
        // Matching ignores case, so the upper-case text from toString parses back to the same
        // status. Any unlisted string becomes UNKNOWN rather than failing deserialization.
        @JsonCreator
        @JvmStatic
        fun fromValue(value: String) = values().firstOrNull { it.value.equals(value, true) } ?: UNKNOWN
    }
}
