package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Work experience.
 *
 * @property workExperienceId Work experience identifier.
 * @property companyName Name of the company.
 * @property companyNameId Company name identifier.
 * @property jobTitle Job title.
 * @property countryId Country identifier.
 * @property countryCode Country code.
 * @property regionId Region identifier.
 * @property districtId District identifier.
 * @property description Work experience description.
 * @property startDateMonth Work experience start month.
 * @property startDateYear Work experience start year.
 * @property endDateMonth Work experience end month.
 * @property endDateYear Work experience end year.
 * @property isCurrent Is current working experience?
 * @property duration Duration.
 */
@PaperParcel
data class WorkExperience @JsonCreator constructor(
    @JsonProperty("WorkExperienceId") val workExperienceId: Int?,
    @JsonProperty("CompanyName") val companyName: String? = null,
    @JsonProperty("CompanyNameId") val companyNameId: Int? = null,
    @JsonProperty("JobTitle") val jobTitle: String? = null,
    @JsonProperty("CountryId") val countryId: Int? = null,
    @JsonProperty("CountryCode") val countryCode: String? = null,
    @JsonProperty("RegionId") val regionId: Int? = null,
    @JsonProperty("DistrictId") val districtId: Int? = null,
    @JsonProperty("Description") val description: String? = null,
    @JsonProperty("StartDateMonth") val startDateMonth: Int? = null,
    @JsonProperty("StartDateYear") val startDateYear: Int? = null,
    @JsonProperty("EndDateMonth") val endDateMonth: Int? = null,
    @JsonProperty("EndDateYear") val endDateYear: Int? = null,
    @JsonProperty("IsCurrent") val isCurrent: Boolean? = null,
    @JsonProperty("Duration") val duration: String? = null
) : Parcelable {
    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents() = 0

    /**
     * PaperParcel generates this serialization from the constructor properties. Adding, removing
     * or reordering one changes the parcel layout on regeneration. Reading and writing stay
     * matched because both come from the same generated class.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWorkExperience.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = PaperParcelWorkExperience.CREATOR
    }
}
