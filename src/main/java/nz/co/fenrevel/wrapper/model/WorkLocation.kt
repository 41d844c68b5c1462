/*
 * Pairs a required region identifier with an optional district identifier, read by Jackson from
 * "RegionId" and "DistrictId". Parcelling is handed entirely to the generated
 * PaperParcelWorkLocation code, which writes instances and rebuilds them through CREATOR.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Work location.
 *
 * @property regionId Region identifier.
 * @property districtId District identifier.
 */
@PaperParcel
data class WorkLocation @JsonCreator constructor(
    @JsonProperty("RegionId") val regionId: Int,
    @JsonProperty("DistrictId") val districtId: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWorkLocation.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = PaperParcelWorkLocation.CREATOR
    }
}
