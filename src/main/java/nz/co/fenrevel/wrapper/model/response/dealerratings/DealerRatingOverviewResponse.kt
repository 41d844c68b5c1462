/*
 * Holds a dealer's rating summary, which Jackson deserialises through the annotated constructor
 * and which is parcelled through PaperParcelDealerRatingOverviewResponse. Unlike DealerRating, its
 * score list may be null. The recommendation rate, the recommendation periods and each highlighted
 * rating field may also be null, so callers must check them before use.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel
import java.util.Date

/**
 * An **overview** of a dealer's ratings: which dealer this is and a summary of their ratings,
 * including an optional highlighted rating and a list of [Score]s.
 */
@PaperParcel
data class DealerRatingOverviewResponse @JsonCreator constructor(
    @param:JsonProperty("CustomerId") val customerId: Int,
    @param:JsonProperty("RecommendationRate") val recommendationRate: Int?,
    @param:JsonProperty("OverallScore") val overallScore: Double,
    @param:JsonProperty("NumberOfRatings") val numberOfRatings: Int,
    @param:JsonProperty("HighlightedRatingText") val highlightedRatingText: String?,
    @param:JsonProperty("HighlightedRatingDate") val highlightedRatingDate: Date?,
    @param:JsonProperty("HighlightedRatingAuthor") val highlightedRatingAuthor: String?,
    @param:JsonProperty("HighlightedRatingAuthorLocation") val highlightedRatingAuthorLocation: String?,
    @param:JsonProperty("RecommendationPeriods") val recommendationPeriods: List<RecommendationPeriod>?,
    @param:JsonProperty("Scores") val scores: List<Score>?
) : Parcelable {
    /**
     * The writer here and the CREATOR below must come from the same PaperParcel class, so that a
     * parcel written here reads back into this type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelDealerRatingOverviewResponse.writeToParcel(this, dest, flags)

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DealerRatingOverviewResponse> = PaperParcelDealerRatingOverviewResponse.CREATOR
    }
}
