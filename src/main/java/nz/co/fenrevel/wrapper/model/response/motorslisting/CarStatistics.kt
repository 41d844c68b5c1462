/*
 * Groups a listing's optional safety, fuel economy and review data; Jackson builds it from the
 * named JSON keys, and PaperParcel-generated code parcels it for passing between Android
 * components.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class CarStatistics @JsonCreator constructor(
        @param:JsonProperty("Safety") val safety: SafetyRating?,
        @param:JsonProperty("FuelEconomy") val fuelEconomy: FuelEconomy?,
        @param:JsonProperty("Review") val review: Review?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CarStatistics> = PaperParcelCarStatistics.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCarStatistics.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
