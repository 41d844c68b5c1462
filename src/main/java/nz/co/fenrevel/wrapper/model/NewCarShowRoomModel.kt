/*
 * Holds one new-car showroom listing read from JSON. Jackson builds it through the annotated
 * constructor, mapping each capitalised key to a property. Parcelize generates the Parcelable
 * code, so it can be passed between Android components.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Every String property is non-null, so Kotlin's parameter checks reject a payload whose string
 * field is missing or null. It also extends GenericResponse.
 */
@Parcelize
data class NewCarShowRoomModel @JsonCreator constructor(
        @JsonProperty("Id") val id: Int,
        @JsonProperty("PhotoUrl") val photoUrl: String,
        @JsonProperty("RelativeUrl") val relativeUrl: String,
        @JsonProperty("MakeId") val makeId: String,
        @JsonProperty("MakeName") val makeName: String,
        @JsonProperty("ModelYear") val modelYear: Int,
        @JsonProperty("Name") val name: String) : GenericResponse(), Parcelable
