/*
 * Describes one engagement with a listing, read from JSON, and parcels it by hand: three strings
 * first, then a flag and the optional nested data. Parcels are read by position, so writeToParcel
 * and Creator must keep the same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ListingEngagementEvent @JsonCreator constructor(
    @JsonProperty("ListingId") val listingId: String,
    @JsonProperty("EventType") val eventType: String,
    @JsonProperty("Source") val source: String,
    @JsonProperty("EventData") val eventData: ListingEngagementEventData? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(listingId)
        writeString(eventType)
        writeString(source)
        // A 1 or 0 marker records whether eventData follows, so the reader can tell null apart
        // from a nested object.
        if (eventData != null) {
            writeInt(1)
            eventData.writeToParcel(parcel, 0)
        } else {
            writeInt(0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ListingEngagementEvent> {
        override fun createFromParcel(input: Parcel): ListingEngagementEvent = with(input) {
            // Reads fields in the order they were written. Each !! throws if a string comes back
            // null, which cannot happen for parcels written here because those three fields are
            // non-null.
            ListingEngagementEvent(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (input.readInt() != 0) ListingEngagementEventData.CREATOR.createFromParcel(
                            input) else null
            )
        }

        override fun newArray(size: Int): Array<ListingEngagementEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListingEngagementEvent> = Creator()
    }
}
