/*
 * Holds one education record read from JSON: the provider's name and id, the qualification, the
 * start and end month and year, a current flag and duration text. Only educationId has no default,
 * so code that constructs a record must pass it, although it may be null. Every other field
 * defaults to null. Parceling is delegated to PaperParcelEducation.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel

@PaperParcel
data class Education
@JsonCreator constructor(
    @JsonProperty("EducationId")
    val educationId: Int?,
    @JsonProperty("EducationProviderName")
    val educationProviderName: String? = null,
    @JsonProperty("EducationProviderId")
    val educationProviderId: Int? = null,
    @JsonProperty("Qualification")
    val qualification: String? = null,
    @JsonProperty("StartDateMonth")
    val startDateMonth: Int? = null,
    @JsonProperty("StartDateYear")
    val startDateYear: Int? = null,
    @JsonProperty("EndDateMonth")
    val endDateMonth: Int? = null,
    @JsonProperty("EndDateYear")
    val endDateYear: Int? = null,
    @JsonProperty("IsCurrent")
    val isCurrent: Boolean? = null,
    @JsonProperty("Duration")
    val duration: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelEducation.writeToParcel(this, dest, flags)

    companion object {
        // CREATOR is a static field so that Android can find it when unparcelling an Education.
        @JvmField
        val CREATOR: Parcelable.Creator<Education> = PaperParcelEducation.CREATOR
    }
}
