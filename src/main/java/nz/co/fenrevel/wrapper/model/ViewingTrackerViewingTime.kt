package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Viewing slot and its time.
 *
 * @constructor Viewing slot and its time.
 *
 * @property viewingId Viewing slot identifier.
 * @property viewingTime Viewing date and time.
 */
class ViewingTrackerViewingTime @JsonCreator constructor(
    @JsonProperty("ViewingId") val viewingId: Int,
    @JsonProperty("ViewingTime") val viewingTime: Date
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order is int then Date, and createFromParcel reads in the same order. Any added field
     * must be written and read at matching positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewingId)
        parcel.writeSerializable(viewingTime)
    }

    class Creator : Parcelable.Creator<ViewingTrackerViewingTime> {
        /**
         * The Date travels as a Serializable, so the cast restores its type.
         */
        override fun createFromParcel(`in`: Parcel): ViewingTrackerViewingTime =
                ViewingTrackerViewingTime(`in`.readInt(), `in`.readSerializable() as Date)

        override fun newArray(size: Int): Array<ViewingTrackerViewingTime?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
