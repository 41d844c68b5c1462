/*
 * Pairs a listing engagement event with an error message, read by Jackson from the "Event" and
 * "Error" keys and passed between Android components as a Parcel; the event's data is written
 * before the string, and the creator reads them in that order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ListingEngagementResponseError @JsonCreator constructor(
    @JsonProperty("Event")
    val event: ListingEngagementEvent,
    @JsonProperty("Error")
    val error: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            event.writeToParcel(parcel, 0)
            writeString(error)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingEngagementResponseError> {
            override fun createFromParcel(parcel: Parcel): ListingEngagementResponseError {
                return ListingEngagementResponseError(
                    ListingEngagementEvent.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ListingEngagementResponseError>(size)
        }
    }
}
