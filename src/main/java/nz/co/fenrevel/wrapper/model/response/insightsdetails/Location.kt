/*
 * Holds one latitude and longitude pair parsed from JSON, parcelled as two doubles with no nulls
 * allowed. MapBounds writes and reads it inline inside its own parcel.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Location @JsonCreator constructor(
        @JsonProperty("Latitude") val latitude: Double,
        @JsonProperty("Longitude") val longitude: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    companion object CREATOR  : Parcelable.Creator<Location> {
        override fun createFromParcel(source: Parcel): Location {
            with(source) {
                // Kotlin evaluates arguments left to right, so the first double read becomes
                // latitude, which matches the write order.
                return Location(readDouble(), readDouble())
            }
        }

        override fun newArray(size: Int): Array<out Location?> {
            return arrayOfNulls(size)
        }
    }
}
