/*
 * Holds one school zone result read from JSON keys such as InZone and AgeGroups. It is passed
 * between Android components as a Parcelable, with writing and reading both handled by
 * PaperParcelSchoolZone.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class SchoolZone @JsonCreator constructor(
    @JsonProperty("InZone")
    val inZone: Boolean,

    @JsonProperty("AgeGroups")
    val ageGroups: List<SchoolAgeGroup>,

    @JsonProperty("EncodedBoundaryPolygons")
    val encodedBoundaryPolygons: List<String>,

    @JsonProperty("BoundaryAsWKT")
    val boundaryAsWKT: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSchoolZone.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolZone> = PaperParcelSchoolZone.CREATOR
    }
}
