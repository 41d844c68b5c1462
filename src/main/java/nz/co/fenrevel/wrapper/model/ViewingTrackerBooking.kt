package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Booking of a viewing slot.
 *
 * @constructor Booking of a viewing slot.
 *
 * @property viewingId Viewing slot identifier.
 * @property viewingTime Viewing date and time.
 * @property listingId Listing identifier.
 */
class ViewingTrackerBooking @JsonCreator constructor(
    @JsonProperty("ViewingId") val viewingId: Int,
    @JsonProperty("ViewingTime") val viewingTime: Date,
    @JsonProperty("ListingId") val listingId: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields go out as int, Date, String; createFromParcel must read them back in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewingId)
        parcel.writeSerializable(viewingTime)
        parcel.writeString(listingId)
    }

    class Creator : Parcelable.Creator<ViewingTrackerBooking> {
        /**
         * The Date is restored by Java serialization and cast back. listingId is always written
         * non-null here, so the !! holds for parcels from writeToParcel.
         */
        override fun createFromParcel(`in`: Parcel): ViewingTrackerBooking =
                ViewingTrackerBooking(`in`.readInt(), `in`.readSerializable() as Date, `in`.readString()!!)

        override fun newArray(size: Int): Array<ViewingTrackerBooking?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
