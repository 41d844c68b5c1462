/*
 * Pairs a profile's numeric id with its string key, both required and read from the ProfileId and
 * Key JSON fields, and lets the pair cross component boundaries as a Parcelable through
 * PaperParcel.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * A JobProfileSummary refers to the id and key of a specific profile.
 */
@PaperParcel
data class JobProfileSummary @JsonCreator constructor(
    @JsonProperty("ProfileId") val profileId: Int,
    @JsonProperty("Key") val key: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileSummary> = PaperParcelJobProfileSummary.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileSummary.writeToParcel(this, dest, flags)
    }

    /**
     * Returns 0 because the parcelled data holds no file descriptors.
     */
    override fun describeContents() = 0
}
