/*
 * Records a safety rating out of a maximum with its provider name, disclaimer and popup link,
 * built by Jackson from the JSON keys below and parcelled through PaperParcel-generated code.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class SafetyRating @JsonCreator constructor(
        @param:JsonProperty("ProviderName") val providerName: String,
        @param:JsonProperty("Rating") val rating: Double,
        @param:JsonProperty("RatingMax") val ratingMax: Double,
        @param:JsonProperty("Disclaimer") val disclaimer: String,
        @param:JsonProperty("PopupUrl") val popupUrl: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SafetyRating> = PaperParcelSafetyRating.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSafetyRating.writeToParcel(this, dest, flags)
    }

    /**
     * Returns 0 because the object holds no file descriptors needing special parcel handling.
     */
    override fun describeContents(): Int = 0
}
