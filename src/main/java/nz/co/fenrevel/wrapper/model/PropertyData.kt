/*
 * Carries one property's record. Jackson deserializes it through the annotated constructor, and it
 * travels between Android components as a Parcelable. Parcel writing and creation are handed to
 * the PaperParcel-generated PaperParcelPropertyData. Many fields are nullable and several default
 * to null, while street, propertyType, propertyTypeGroup, sales, the id and the coordinates are
 * non-null. Equality and hashing depend on propertyDataId alone, so two records that differ only
 * in sales or address still count as the same property.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class PropertyData @JsonCreator
constructor(
    @param:JsonProperty(value = "RateableValue")
    public val rateableValue: Int?,
    @param:JsonProperty(value = "SituationNumber")
    public val situationNumber: String? = null,
    @param:JsonProperty(value = "Street")
    public val street: String,
    @param:JsonProperty(value = "PropertyType")
    public val propertyType: String,
    @param:JsonProperty(value = "PropertyTypeGroup")
    public val propertyTypeGroup: PropertyDataPropertyType,
    @param:JsonProperty(value = "Suburb")
    public val suburb: String? = null,
    @param:JsonProperty(value = "Town")
    public val town: String? = null,
    @param:JsonProperty(value = "RateableValuationDate")
    public val rateableValuationDate: String? = null,
    @param:JsonProperty(value = "FloorArea")
    public val floorArea: Int?,
    @param:JsonProperty(value = "LandArea")
    public val landArea: Int?,
    @param:JsonProperty(value = "Sales")
    public val sales: List<SaleRecord>,
    @param:JsonProperty(value = "Bedrooms")
    public val bedrooms: Int?,
    @param:JsonProperty(value = "Bathrooms")
    public val bathrooms: Int?,
    @param:JsonProperty(value = "Id")
    public val propertyDataId: Int,
    @param:JsonProperty(value = "Latitude")
    public val latitude: Double,
    @param:JsonProperty(value = "Longitude")
    public val longitude: Double,
    @param:JsonProperty(value = "PropertyDataGuid")
    public val propertyDataGuid: String?
) : Parcelable {

    // Identity is based on the property data id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as PropertyData?
        return propertyDataId == that!!.propertyDataId
    }

    override fun hashCode(): Int {
        // Returning the id itself keeps hashCode consistent with equals; for example, id 42 hashes
        // to 42, so a HashSet keeps one entry per id.
        return propertyDataId
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPropertyData.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PropertyData> = PaperParcelPropertyData.CREATOR
    }
}
