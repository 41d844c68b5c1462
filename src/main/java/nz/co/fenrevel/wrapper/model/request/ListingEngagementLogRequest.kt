/*
 * Wraps a list of listing engagement events and makes it Parcelable by hand: writeToParcel writes
 * a count followed by each event, and the nested Creator reads them back in the same order.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.ListingEngagementEvent

data class ListingEngagementLogRequest @JsonCreator constructor(
    @JsonProperty("ListingEngagementEvents")
    private val listingEngagementEvents: List<ListingEngagementEvent>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingEngagementLogRequest> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many events follow, and an empty list
        // writes just 0.
        parcel.writeInt(listingEngagementEvents.size)
        for (event in listingEngagementEvents) {
            event.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<ListingEngagementLogRequest> {
        override fun createFromParcel(`in`: Parcel): ListingEngagementLogRequest {
            val size = `in`.readInt()
            val events = ArrayList<ListingEngagementEvent>(size)
            // Counts down from the stored size and reads one event per pass, so events come back
            // in the order they were written; a negative size makes the ArrayList constructor
            // throw before the loop.
            var i = size
            while (i != 0) {
                events.add(ListingEngagementEvent.CREATOR.createFromParcel(`in`))
                i--
            }
            return ListingEngagementLogRequest(events)
        }

        override fun newArray(size: Int): Array<ListingEngagementLogRequest?> {
            return arrayOfNulls(size)
        }
    }
}
