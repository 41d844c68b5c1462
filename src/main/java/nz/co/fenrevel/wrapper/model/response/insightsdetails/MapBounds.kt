/*
 * Describes a map rectangle by its top-left and bottom-right corners, and either corner may be
 * absent. In the parcel, each corner is a 1/0 presence flag followed, when present, by that
 * Location's two doubles. createFromParcel reads back the same sequence.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class MapBounds @JsonCreator constructor(
        @JsonProperty("TopLeftBound") val topLeftBound: Location? = null,
        @JsonProperty("BottomRightBound") val bottomRightBound: Location? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // With both corners null the parcel gets just two 0 ints; with both set it gets a 1,
            // two doubles, a 1 and two doubles.
            if (topLeftBound != null) {
                writeInt(1)
                topLeftBound.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (bottomRightBound != null) {
                writeInt(1)
                bottomRightBound.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MapBounds> {
        override fun createFromParcel(source: Parcel): MapBounds {
            with(source) {
                return MapBounds(
                    if (readInt() != 0) Location.createFromParcel(this) else null,
                    if (readInt() != 0) Location.createFromParcel(this) else null
                )
            }
        }

        override fun newArray(size: Int): Array<out MapBounds?> = arrayOfNulls(size)

    }
}
