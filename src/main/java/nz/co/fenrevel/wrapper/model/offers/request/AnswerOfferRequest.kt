package nz.co.fenrevel.wrapper.model.offers.request

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.offers.OfferAnswer

/**
 * A request to answer an Offer.
 *
 * @property status The new status of the Offer.
 */
@Parcelize
data class AnswerOfferRequest @JsonCreator constructor(
        @JsonProperty("Status") private val status: OfferAnswer
) : Parcelable
