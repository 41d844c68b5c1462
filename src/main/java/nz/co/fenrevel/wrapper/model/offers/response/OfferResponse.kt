/*
 * Wraps a single, possibly null offer decoded by Jackson from the Offer key, as a GenericResponse
 * subtype that Android can parcel.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Parcelize
data class OfferResponse @JsonCreator constructor(
    @JsonProperty("Offer") val offer: Offer?
) : GenericResponse(), Parcelable
