/*
 * Carries three optional strings attached to an engagement event, each null when missing from
 * JSON. It parcels them by hand so ListingEngagementEvent can nest it.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ListingEngagementEventData @JsonCreator constructor(
    @JsonProperty("AgentMemberId") val agentMemberId: String? = null,
    @JsonProperty("ReferringSearchQueryId") val referringSearchQueryId: String? = null,
    @JsonProperty("MediaType") val mediaType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The strings are written in declaration order, and Creator reads them back by position,
        // so reordering either side swaps the fields.
        writeString(agentMemberId)
        writeString(referringSearchQueryId)
        writeString(mediaType)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ListingEngagementEventData> {
        /**
         * readString may return null here, which the nullable fields accept, so no presence
         * markers are needed.
         */
        override fun createFromParcel(input: Parcel): ListingEngagementEventData = with(input) {
            ListingEngagementEventData(
                    readString(),
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int): Array<ListingEngagementEventData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListingEngagementEventData> = Creator()
    }
}
