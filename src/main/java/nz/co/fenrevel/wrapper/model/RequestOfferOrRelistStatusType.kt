package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class RequestOfferOrRelistStatusType(
    private val value: Int
) {

    /**
     * Not a real status.
     * Returned when the value matches no other status.
     */
    UNKNOWN(-1),
    
    /**
     * The calling member can submit a request.
     */
    MEMBER_CAN_REQUEST(0),

    /**
     * The listing has already been sold.
     */
    SOLD_ALREADY(1),

    /**
     * The calling member is blacklisted by the seller and can't place a request.
     */
    MEMBER_IS_BLACKLISTED(2),

    /**
     * The calling member has already made a message request.
     */
    REQUEST_ALREADY_MADE(3),

    /**
     * The calling member has already made a buy now offer.
     */
    OFFER_ALREADY_MADE(4),

    /**
     * The listing has been relisted already.
     */
    RELISTED_ALREADY(5),

    /**
     * The calling member is not a valid offeree.
     */
    MEMBER_IS_NOT_A_VALID_OFFEREE(6);

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(intValue: Int): RequestOfferOrRelistStatusType {
            // Linear scan over eight entries. An input of -1 also matches UNKNOWN itself.
            return values().find { it.value == intValue } ?: UNKNOWN
        }
    }

}
