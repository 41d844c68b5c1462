/*
 * Carries a profile's status and optional completion percentage, read by Jackson from the JSON
 * keys Status and PercentageCompleted and passed between Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class JobProfileProperties @JsonCreator constructor(
    @JsonProperty("Status") val status: JobProfileStatus,
    @JsonProperty("PercentageCompleted") val percentageCompleted: Float? = null
) : RootModel(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileProperties> = PaperParcelJobProfileProperties.CREATOR
    }

    /**
     * Writing goes through the PaperParcel-generated PaperParcelJobProfileProperties, the same
     * class that supplies CREATOR, so the written layout matches what is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileProperties.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
