/*
 * Maps a member profile JSON object onto an immutable value whose four text fields are all
 * nullable, so a JSON null for any of them is accepted, and parcels it through PaperParcel's
 * generated helper.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class SimpleMemberProfile @JsonCreator constructor(
    @param:JsonProperty("Occupation")
    val occupation: String?,
    @param:JsonProperty("Biography")
    val biography: String?,
    @param:JsonProperty("Quote")
    val quote: String?,
    @param:JsonProperty("Photo")
    val photo: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSimpleMemberProfile.writeToParcel(this, dest, flags)

    companion object {
        // @JvmField exposes the generated CREATOR as a static field for Android's Parcelable
        // lookup.
        @JvmField
        val CREATOR = PaperParcelSimpleMemberProfile.CREATOR
    }
}
