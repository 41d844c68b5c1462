/*
 * Models one dealer rating. Jackson builds it from capitalised JSON keys through the annotated
 * constructor, and Android can pass it between components as a Parcelable. Both writing and
 * reading go through PaperParcel's PaperParcelDealerRating, which keeps the two directions paired.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel
import java.util.Date

/**
 * An **individual** dealer rating.
 *
 * - This doesn't contain (all) of the information from [DealerRatingOverviewResponse]. To get an
 *   overview of a dealer's ratings, please see that class.
 */
@PaperParcel
data class DealerRating @JsonCreator constructor(
    @param:JsonProperty("Id") val id: Int,
    @param:JsonProperty("SourceName") val sourceName: String,
    @param:JsonProperty("SourceId") val sourceId: String,
    @param:JsonProperty("OverallScore") val overallScore: Double,
    @param:JsonProperty("WouldRecommend") val wouldRecommend: Boolean,
    @param:JsonProperty("Text") val text: String?,
    @param:JsonProperty("Created") val created: Date,
    @param:JsonProperty("AuthorName") val authorName: String?,
    @param:JsonProperty("AuthorLocation") val authorLocation: String?,
    @param:JsonProperty("Response") val response: RatingResponse?,
    @param:JsonProperty("Scores") val scores: List<Score>
) : Parcelable {
    /**
     * Delegating here keeps the written field order in step with the CREATOR below, which reads it
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelDealerRating.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DealerRating> = PaperParcelDealerRating.CREATOR
    }
}
