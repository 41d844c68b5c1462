/*
 * Holds one page of dealer ratings, which Jackson builds through the annotated constructor by
 * mapping each JSON key to a property, and which crosses Android parcels through code that
 * PaperParcel generates.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class DealerRatingResponse @JsonCreator constructor(
        @JsonProperty("TotalCount")
        internal var totalCount: Int,

        @JsonProperty("TotalCountTruncated")
        val totalCountTruncated: Boolean = false,

        @JsonProperty("Page")
        val page: Int = 0,

        @JsonProperty("PageSize")
        val pageSize: Int = 0,

        @JsonProperty("List")
        val list: List<DealerRating>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDealerRatingResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DealerRatingResponse> = PaperParcelDealerRatingResponse.CREATOR
    }
}
