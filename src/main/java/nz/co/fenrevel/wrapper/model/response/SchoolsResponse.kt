/*
 * Carries a list of schools read from JSON together with the ZoningCalculated flag, and parcels
 * itself through PaperParcelSchoolsResponse so it can travel between Android components.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.RootModel
import nz.co.fenrevel.wrapper.model.School

import paperparcel.PaperParcel

@PaperParcel
data class SchoolsResponse @JsonCreator constructor(
        @JsonProperty("ZoningCalculated") val zoningCalculated: Boolean,
        @JsonProperty("Schools") val schools: List<School>
) : RootModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSchoolsResponse.writeToParcel(this, dest, flags)
    }

    companion object {
        /**
         * CREATOR must stay a static field with exactly this name, because Android reads it to
         * rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolsResponse> = PaperParcelSchoolsResponse.CREATOR
    }
}
