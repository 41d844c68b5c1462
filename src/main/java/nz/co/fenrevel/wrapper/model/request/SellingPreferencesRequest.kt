package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model for a request for a selling preferences request
 * @param onlyAuthenticatedMembersCanBid Determines if the listing requires an authenticated bid
 * @param donationRecipient Optional donation recipient
 * @param showPickUpLocation Determines whether to show the pick up location
 * @param pickUpSuburbId The pick up suburb id, required if showPickUpLocation is true
 * @throws IllegalArgumentException if showPickUpLocation is true and pickUpSuburbId is null
 */
data class SellingPreferencesRequest @JsonCreator constructor(
    @param:JsonProperty("OnlyAuthenticatedMembersCanBid") private val onlyAuthenticatedMembersCanBid: Boolean? = null,
    @param:JsonProperty("DonationRecipient") private val donationRecipient: Int? = null,
    @param:JsonProperty("ShowPickUpLocation") private val showPickUpLocation: Boolean? = null,
    @param:JsonProperty("PickUpSuburbId") private val pickUpSuburbId: Int? = null
) {
    /**
     * This check runs on every construction, including when Jackson builds the request through the
     * JsonCreator constructor.
     */
    init {
        // Comparing with true lets a null or false showPickUpLocation pass, so a suburb id may be
        // sent without showing the location.
        if (showPickUpLocation == true && pickUpSuburbId == null) {
            throw IllegalArgumentException("pickUpSuburbId must be provided when showPickUpLocation is true")
        }
    }
}
