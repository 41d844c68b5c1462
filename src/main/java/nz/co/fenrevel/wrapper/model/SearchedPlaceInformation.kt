/*
 * Carries the place a user searched for, with its match id, coordinates and optional map bounds
 * and place type, as read from JSON. It is made Parcelable by sending writes to
 * PaperParcelSearchedPlaceInformation and taking CREATOR from the same class.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.response.insightsdetails.MapBounds
import paperparcel.PaperParcel

@PaperParcel
data class SearchedPlaceInformation @JsonCreator constructor(
    @JsonProperty("ExactMatchId") val exactMatchId: Int,

    /**
     * Address of the place the user searched for.
     */
    @JsonProperty("SearchedAddress") val searchedAddress: String?,

    @JsonProperty("Latitude") val latitude: Double,
    @JsonProperty("Longitude") val longitude: Double,
    @JsonProperty("MapBounds") val mapBounds: MapBounds? = null,
    @JsonProperty("PlaceType") val placeType: PropertyDataPlaceType? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSearchedPlaceInformation.writeToParcel(this, dest, flags)
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special parcel handling.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchedPlaceInformation> = PaperParcelSearchedPlaceInformation.CREATOR
    }
}
