/*
 * Wraps one profile visibility level, read by Jackson from the Visibility key and parcelled by
 * PaperParcel-generated code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * JobProfileSettings holding the visibility of a JobProfile's data.
 */
@PaperParcel
data class JobProfileSettings @JsonCreator constructor(
    @JsonProperty("Visibility") val visibility: JobProfileVisibilitySettings
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileSettings> = PaperParcelJobProfileSettings.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileSettings.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
