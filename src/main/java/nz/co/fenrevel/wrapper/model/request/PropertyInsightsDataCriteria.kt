/*
 * Holds the criteria for a property insights query. The sold date and location limit come through
 * the JSON constructor, while search type, place, map bounds, aspect ratio, price range, area and
 * property types are mutable fields set after construction.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType
import nz.co.fenrevel.wrapper.model.PropertyInsightsSearchType
import paperparcel.PaperParcel

@PaperParcel
data class PropertyInsightsDataCriteria @JsonCreator @JvmOverloads constructor(

    @JsonProperty("EarliestSoldDate")
    open val earliestSoldDate: Date? = null,

    // defaults to 50
    @JsonProperty("MaxLocations")
    val maxLocations: Int? = 50

) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PropertyInsightsDataCriteria> = PaperParcelPropertyInsightsDataCriteria.CREATOR
    }

    /**
     * Fields declared in the body are outside the data-class constructor, so equals, hashCode,
     * toString and copy ignore them.
     */
    var searchType: PropertyInsightsSearchType? = null

    var placeId: String? = null

    var aspectRatioWidth: Double? = null

    var aspectRatioHeight: Double? = null

    var longitudeMin : Double? = null

    var longitudeMax : Double? = null

    var latitudeMin: Double? = null

    var latitudeMax: Double? = null

    var priceMin: Int? = null

    var priceMax: Int? = null

    var areaSquareMeters: Int? = null

    var propertyTypes: List<PropertyDataPropertyType>? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPropertyInsightsDataCriteria.writeToParcel(this, dest, flags)
    }
}
