/*
 * Holds a job location as region and district ids plus a country code. Jackson reads it from JSON,
 * and PaperParcelJobLocation parcels it.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class JobLocation @JsonCreator constructor(
    @JsonProperty("RegionId") val regionId: Int?,
    @JsonProperty("DistrictId") val districtId: Int?,
    @JsonProperty("CountryCode") val countryCode: String
) : Parcelable{

    companion object {
        @JvmField val CREATOR = PaperParcelJobLocation.CREATOR
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobLocation.writeToParcel(this, dest, flags)
    }

}
