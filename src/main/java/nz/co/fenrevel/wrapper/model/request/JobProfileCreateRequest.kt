/*
 * Request body holding an optional key and saved document id, both nullable and defaulting to
 * null, read from the JSON keys Key and SavedDocumentId and parcelled through PaperParcel.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class JobProfileCreateRequest @JsonCreator constructor(
    @JsonProperty("Key")open val key: String? = null,
    @JsonProperty("SavedDocumentId")open val savedDocumentId: String? = null
    ) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JobProfileCreateRequest> = PaperParcelJobProfileCreateRequest.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileCreateRequest.writeToParcel(this, dest, flags)
    }
}
