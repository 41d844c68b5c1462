/*
 * Holds one property's record from a JSON response: address parts, room counts, areas, rateable
 * value and its date, coordinates, property type, past sales and a data GUID. Jackson builds it
 * through the annotated constructor, mapping each capitalised JSON key to a parameter. Only id,
 * latitude, longitude and propertyDataGuid have no default, and they are non-null. All parcelling
 * is handed to PaperParcelPropertyRVData, which the PaperParcel annotation processor generates
 * from this class.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import nz.co.fenrevel.wrapper.model.response.Sale
import paperparcel.PaperParcel

@PaperParcel
data class PropertyRVData @JsonCreator constructor(
        @param:JsonProperty("Id") val id: Int,
        @param:JsonProperty("SituationNumber") val situationNumber: String? = null,
        @param:JsonProperty("Street") val street: String? = null,
        @param:JsonProperty("Suburb") val suburb: String? = null,
        @param:JsonProperty("Town") val town: String? = null,
        @param:JsonProperty("Bedrooms") val bedrooms: Int? = null,
        @param:JsonProperty("Bathrooms") val bathrooms: Int? = null,
        @param:JsonProperty("FloorArea") val floorArea: Int? = null,
        @param:JsonProperty("LandArea") val landArea: Int? = null,
        @param:JsonProperty("RateableValue") val rateableValue: Int? = null,
        @param:JsonProperty("RateableValuationDate") val rateableValuationDate: Date? = null,
        @param:JsonProperty("Latitude") val latitude: Double,
        @param:JsonProperty("Longitude") val longitude: Double,
        @param:JsonProperty("PropertyType") val propertyType: String? = null,
        @param:JsonProperty("PropertyTypeGroup") val propertyTypeGroup: String? = null,
        @param:JsonProperty("Sales") val sales: List<Sale>? = null,
        @param:JsonProperty("PropertyDataGuid") val propertyDataGuid: String) : Parcelable {

    /**
     * Delegates to the generated writer, so the parcel layout follows the constructor parameters.
     * Reading and writing stay matched because CREATOR comes from the same generated class.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPropertyRVData.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PropertyRVData> = PaperParcelPropertyRVData.CREATOR
    }
}
