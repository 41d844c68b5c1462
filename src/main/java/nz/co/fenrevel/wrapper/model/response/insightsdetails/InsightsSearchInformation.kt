/*
 * Holds the search context of an insights response: a matched id, the searched address, a point,
 * map bounds and a place type. Jackson builds it from JSON through the annotated constructor, and
 * Android passes it between components as a Parcelable. writeToParcel and createFromParcel write
 * and read every field in one fixed order. Nullable numbers and the nested bounds each carry a 1/0
 * presence flag.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class InsightsSearchInformation @JsonCreator constructor(
    @JsonProperty("ExactMatchId") val exactMatchId: Int? = null,
    @JsonProperty("SearchedAddress") val searchedAddress: String? = null,
    @JsonProperty("Latitude") val latitude: Double? = null,
    @JsonProperty("Longitude") val longitude: Double? = null,
    @JsonProperty("MapBounds") val mapBounds: MapBounds? = null,
    @JsonProperty("PlaceType") val placeType: PlaceType
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in exactly the order createFromParcel reads them, because adding or
     * moving one shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A 1 means a value follows and a 0 means null with nothing after it, so a null id
            // writes a single int.
            if (exactMatchId != null) {
                writeInt(1)
                writeInt(exactMatchId)
            } else {
                writeInt(0)
            }
            // This field has no flag because writeString stores a null and readString returns it.
            writeString(searchedAddress)
            if (latitude != null) {
                writeInt(1)
                writeDouble(latitude)
            } else {
                writeInt(0)
            }
            if (longitude != null) {
                writeInt(1)
                writeDouble(longitude)
            } else {
                writeInt(0)
            }
            if (mapBounds != null) {
                writeInt(1)
                // The bounds are written inline into this parcel, so the MapBounds layout becomes
                // part of this one.
                mapBounds.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            // The place type is stored by constant name, and valueOf throws if the name read back
            // matches no PlaceType constant.
            writeString(placeType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<InsightsSearchInformation> {
        override fun createFromParcel(source: Parcel): InsightsSearchInformation {
            return with(source) {
                InsightsSearchInformation(
                    if (readInt() != 0) readInt() else null,
                    readString(),
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) MapBounds.createFromParcel(this) else null,
                    PlaceType.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<out InsightsSearchInformation?> {
            return arrayOfNulls(size)
        }
    }
}
