/*
 * Holds property sales search results read from JSON by Jackson and, as a Parcelable, passes them
 * between Android components by delegating to PaperParcelPropertySalesSearchResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.PropertyData
import nz.co.fenrevel.wrapper.model.RootModel
import nz.co.fenrevel.wrapper.model.SearchedPlaceInformation

import paperparcel.PaperParcel

@PaperParcel
data class PropertySalesSearchResponse @JsonCreator constructor(
        @JsonProperty("Results") val results: List<PropertyData>?,
        @JsonProperty("SearchedPlaceInformation") val searchedPlaceInformation: SearchedPlaceInformation? = null,
        @JsonProperty("TotalRecords") val totalRecords: Int
) : RootModel(), Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPropertySalesSearchResponse.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertySalesSearchResponse> = PaperParcelPropertySalesSearchResponse.CREATOR
    }
}
