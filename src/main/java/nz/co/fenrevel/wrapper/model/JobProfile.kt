/*
 * Holds a member's full job profile as Jackson reads it from JSON. It includes basics, settings,
 * skills, history, qualifications, the current call to action and links. The profile crosses
 * Android component boundaries as a Parcelable, and PaperParcelJobProfile handles both reading and
 * writing it, so this class holds no parcel logic of its own.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import paperparcel.PaperParcel

@PaperParcel
data class JobProfile @JsonCreator constructor(
    @JsonProperty("ProfileId") val profileId: Int,
    @JsonProperty("MemberId") val memberId: Int,
    @JsonProperty("LastModified") val lastModified: Date,
    @JsonProperty("Basics") val basics: JobProfileBasics,
    @JsonProperty("Settings") val settings: JobProfileSettings,
    @JsonProperty("Skills") val skills: List<JobSkill>?,
    @JsonProperty("Resources") val resources: List<JobResource>?,
    @JsonProperty("WorkPreference") val workPreference: WorkPreference?,
    @JsonProperty("WorkExperiences") val workExperiences: List<WorkExperience>?,
    @JsonProperty("Education") val education: List<Education>?,
    @JsonProperty("Certificates") val certificates: List<Certificate>?,
    @JsonProperty("Properties") val properties: JobProfileProperties?,
    @JsonProperty("CurrentCallToAction") val currentCallToAction: CallToActionDetails?,
    @JsonProperty("Links") val links: List<ActionLink>?
) : Parcelable  {
    companion object {
        @JvmField val CREATOR = PaperParcelJobProfile.CREATOR
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The delegate writes every constructor property, including the nested objects and lists.
        PaperParcelJobProfile.writeToParcel(this, dest, flags)
    }
}
