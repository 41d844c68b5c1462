/*
 * Carries the hourly rate values from a response's Results array and can be parceled; parceling in
 * both directions delegates to PaperParcelHourlyRateValueListResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.RootModel

import paperparcel.PaperParcel

@PaperParcel
@Keep
data class HourlyRateValueListResponse
/**
 * Jackson fills results from the Results key; results is nullable, so absent or null input leaves
 * it null and readers must check before iterating.
 */
@JsonCreator
constructor(

    @param:JsonProperty("Results")
    val results: List<HourlyRateValue>?

) : RootModel(), Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HourlyRateValueListResponse> = PaperParcelHourlyRateValueListResponse.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelHourlyRateValueListResponse.writeToParcel(this, dest, flags)
    }

}
