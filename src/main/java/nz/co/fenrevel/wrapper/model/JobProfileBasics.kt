package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * A JobProfileBasics is data that should be accessible for each profile.
 *
 * Both the [firstName] and [lastName] fields are required, so we can rely on them not being null
 * for rendering.
 */
@PaperParcel
data class JobProfileBasics @JsonCreator constructor(
    @JsonProperty("Key") val key: String,
    @JsonProperty("Name") val name: String,
    @JsonProperty("FirstName") val firstName: String,
    @JsonProperty("LastName") val lastName: String,
    @JsonProperty("Label") val label: String?,
    @JsonProperty("Email") val email: String,
    @JsonProperty("Phone") val phone: PhoneNumber?,
    @JsonProperty("Website") val website: String?,
    @JsonProperty("Summary") val summary: String?,
    @JsonProperty("Picture") val picture: String?,
    @JsonProperty("Location") val location: JobLocation,
    @JsonProperty("Links") val links: List<ActionLink>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileBasics> = PaperParcelJobProfileBasics.CREATOR
    }

    /**
     * Writing is delegated to PaperParcel, so the field order matches what CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileBasics.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
