package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 *
 * The object to hold the search data of the user.
 *
 * @property insightsDatas The search results list which contains the values represented by a [InsightsData] entity.
 * @property insightsSearchInformation Holds the pagination data
 */
@Keep
@Parcelize
data class InsightsSearchData @JsonCreator constructor(

    @JsonProperty("Results")
    val insightsDatas: List<InsightsData>,

    @JsonProperty("SearchInformation")
    val insightsSearchInformation: InsightsSearchInformation? = null

) : Parcelable
