/*
 * Holds the SuccessfulEvents and Errors lists of a response, plus the success flag and description
 * inherited from GenericResponse. Jackson builds it from those two keys, but parceling is
 * hand-written: writeToParcel lays values out in a fixed order and Creator.createFromParcel reads
 * them back in exactly that order, so a change to one must be mirrored in the other.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.ListingEngagementEvent
import nz.co.fenrevel.wrapper.model.ListingEngagementResponseError

@Keep
data class ListingEngagementLogResponse
@JsonCreator
constructor(

    @param:JsonProperty("SuccessfulEvents")
    val successfulEvents: List<ListingEngagementEvent>?,

    @param:JsonProperty("Errors")
    val errors: List<ListingEngagementResponseError>?

) : GenericResponse(), Parcelable {

    override fun describeContents() = 0
    // Each list is written as a presence flag, then its size and each item when present; e.g. two
    // events and null errors write 1, 2, event, event, 0, then the success int and description. An
    // empty list writes 1, 0, so it reads back as empty rather than null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (successfulEvents != null) {
            parcel.writeInt(1)
            parcel.writeInt(successfulEvents.size)
            successfulEvents.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (errors != null) {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            errors.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(description)
    }

    class Creator : Parcelable.Creator<ListingEngagementLogResponse> {

        override fun createFromParcel(parcel: Parcel): ListingEngagementLogResponse {
            var successfulEvents: MutableList<ListingEngagementEvent>? = null
            var errors: MutableList<ListingEngagementResponseError>? = null

            val hasSuccessfulEvents = parcel.readInt() != 0
            if (hasSuccessfulEvents) {
                var remaining = parcel.readInt()
                successfulEvents = ArrayList(remaining)
                // Counts down from the stored size, reading each item with the element CREATOR,
                // which must consume exactly what that item's writeToParcel wrote.
                while (remaining != 0) {
                    successfulEvents.add(ListingEngagementEvent.CREATOR.createFromParcel(parcel))
                    remaining--
                }
            }
            val hasErrors = parcel.readInt() != 0
            if (hasErrors) {
                var remaining = parcel.readInt()
                errors = ArrayList(remaining)
                while (remaining != 0) {
                    errors.add(ListingEngagementResponseError.CREATOR.createFromParcel(parcel))
                    remaining--
                }
            }

            // isSuccess and description are read last and set after construction, because the
            // constructor only takes the two lists.
            return ListingEngagementLogResponse(successfulEvents, errors).apply {
                isSuccess = parcel.readInt() == 1
                description = parcel.readString()
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<ListingEngagementLogResponse>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListingEngagementLogResponse> = Creator()
    }
}
