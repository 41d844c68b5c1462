/*
 * Holds a fuel economy rating against its maximum, an annual cost, litres per 100 km, a disclaimer
 * and a popup link, read by Jackson from JSON and parcelled through PaperParcel-generated code.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class FuelEconomy @JsonCreator constructor(
        @param:JsonProperty("Rating") val rating: Double,
        @param:JsonProperty("RatingMax") val ratingMax: Double,
        @param:JsonProperty("AnnualCost") val annualCost: Int,
        @param:JsonProperty("LitresPer100Km") val litresPer100Km: Double,
        @param:JsonProperty("Disclaimer") val disclaimer: String,
        @param:JsonProperty("PopupUrl") val popupUrl: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FuelEconomy> = PaperParcelFuelEconomy.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelFuelEconomy.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
