/*
 * Holds the yes and no recommendation counts for one period, with a label for showing it. Jackson
 * builds it from the JSON keys, and PaperParcel-generated code parcels it.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class RecommendationPeriod @JsonCreator constructor(
        @JsonProperty("PeriodDisplay")
        val periodDisplay: String,

        @JsonProperty("NumberOfYes")
        val numberOfYes: Int,

        @JsonProperty("NumberOfNo")
        val numberOfNo: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelRecommendationPeriod.writeToParcel(this, dest, flags)
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special handling in the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecommendationPeriod> = PaperParcelRecommendationPeriod.CREATOR
    }
}
