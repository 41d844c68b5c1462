/*
 * Describes a pick-up location as a suburb, a district and a region, each with a numeric id and a
 * name, taken from JSON and made Parcelable.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class SellingPreferencesPickUpLocation @JsonCreator constructor(
    @JsonProperty("SuburbId") val suburbId: Int,
    @JsonProperty("SuburbName") val suburbName: String,
    @JsonProperty("DistrictId") val districtId: Int,
    @JsonProperty("DistrictName") val districtName: String,
    @JsonProperty("RegionId") val regionId: Int,
    @JsonProperty("RegionName") val regionName: String
) : Parcelable {

    /**
     * Writing and reading must stay paired: writeToParcel and CREATOR both come from
     * PaperParcelSellingPreferencesPickUpLocation, so the field order in the parcel matches on
     * both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSellingPreferencesPickUpLocation.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellingPreferencesPickUpLocation> =
            PaperParcelSellingPreferencesPickUpLocation.CREATOR
    }
}
