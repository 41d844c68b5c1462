/*
 * Describes a job resource with an optional id and key, a type and a location, read by Jackson
 * from the matching JSON keys and parcelled via PaperParcel-generated code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class JobResource @JsonCreator constructor(
    @JsonProperty("ResourceId") val resourceId: Int? = null,
    @JsonProperty("ResourceKey") val resourceKey: String?,
    @JsonProperty("Type") val type: JobResourceType,
    @JsonProperty("Location") val location: JobResourceLocation
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobResource> = PaperParcelJobResource.CREATOR
    }

    /**
     * Writing is delegated to the generated PaperParcelJobResource, which also supplies CREATOR,
     * so the written layout matches what is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobResource.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
