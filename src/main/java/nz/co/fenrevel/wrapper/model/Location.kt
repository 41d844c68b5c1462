/*
 * Holds a latitude and longitude pair, read by Jackson from the "Latitude" and "Longitude" keys
 * and flattened into a Parcel as two doubles.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Location @JsonCreator constructor(
    @JsonProperty("Latitude")
    val latitude: Double,
    @JsonProperty("Longitude")
    val longitude: Double
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                // Reads must follow the write order, latitude then longitude; swapping them would
                // silently exchange the coordinates since both are doubles.
                return Location(
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Location>(size)
        }
    }
}
