package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Kotlin checks non-null parameters at construction. A null for any field typed without "?" makes
 * creation fail instead of yielding a partial School.
 */
@PaperParcel
@Suppress("unused")
data class School @JsonCreator constructor(

    /**
     * The School ID.
     */
    @JsonProperty("SchoolId")
    val schoolId: Int,

    /**
     * The name of the school.
     */
    @JsonProperty("Name")
    val name: String,

    /**
     * The pin location of the school.
     */
    @JsonProperty("Location")
    val location: GeographicLocation,

    /**
     * The street address of the school.
     */
    @JsonProperty("StreetAddress")
    val streetAddress: String,

    /**
     * The suburb where the school is situated.
     */
    @JsonProperty("Suburb")
    val suburb: String?,

    /**
     * The city or district where the school is situated.
     */
    @JsonProperty("CityDistrict")
    val cityDistrict: String?,

    /**
     * The post code where the school is situated.
     */
    @JsonProperty("PostCode")
    val postCode: String?,

    /**
     * The type of the institution.
     */
    @JsonProperty("InstitutionType")
    val institutionType: String,

    /**
     * The authority that administers the school.
     */
    @JsonProperty("Authority")
    val authority: String?,

    /**
     * The roll is the number of students enrolled in the school.
     */
    @JsonProperty("SchoolRoll")
    val schoolRoll: Int,

    /**
     * The decile rating of the school.
     */
    @JsonProperty("Decile")
    val decile: Int,

    /**
     * The gender taught at the institution.
     */
    @JsonProperty("Gender")
    val gender: SchoolGender?,

    /**
     * A description of the gender category of the institution.
     */
    @JsonProperty("GenderDescription")
    val genderDescription: String?,

    /**
     * A list of the age groups taught at the institution.
     */
    @JsonProperty("AgeGroups")
    val ageGroups: List<SchoolAgeGroup>,

    /**
     * A list of the zones the school falls in.
     */
    @JsonProperty("Zones")
    val zones: List<SchoolZone>,

    /**
     * Distance from the property location to the school location.
     */
    @JsonProperty("DistanceFromProperty")
    val distanceFromProperty: Double

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * PaperParcel writes every field, so each type here, including the enums and lists, must be
     * one it can write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSchool.writeToParcel(this, dest, flags)
    }

    companion object {

        /**
         * Static field Android needs to rebuild a School from a parcel.
         */
        @JvmField
        val CREATOR = PaperParcelSchool.CREATOR

    }

}
