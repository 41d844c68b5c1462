/*
 * Holds the Success, Description and ProfileId values of a response, built by Jackson through the
 * annotated constructor and parceled through PaperParcelJobProfileCreateResponse.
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
data class JobProfileCreateResponse
/**
 * All three parameters are non-nullable, so callers can read them without null checks once
 * construction succeeds.
 */
@JsonCreator
constructor(

    @param:JsonProperty("Success")
    val success: Boolean,

    @param:JsonProperty("Description")
    val description: String,

    @param:JsonProperty("ProfileId")
    val profileId: Int

) : RootModel(), Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JobProfileCreateResponse> = PaperParcelJobProfileCreateResponse.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileCreateResponse.writeToParcel(this, dest, flags)
    }

}
