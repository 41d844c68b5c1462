package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.PriceBucket

/**
 * Histogram of price ranges within the search results. Allows you to display a chart
 * showing the distribution of prices for the search results.
 *
 * @constructor Creates a new [PriceHistogramResponse]
 * @property bucketCounts The count of buckets that your Listing prices will reside in.
 * This is the number of bars you will see in your histogram
 *
 * @property priceInterval The width of each bucket
 * @property priceOutlierBoundary The price boundary for outliers
 * @property priceGroupBuckets The number of listings that sit within the range of that "bar" in your histogram. The available values are contained in the PriceBucket model.
 * @property listingCountClippedLimitSuggestion A suggested value for ListingCount.
 */
data class PriceHistogramResponse @JsonCreator constructor(
        @JsonProperty("BucketCount") val bucketCounts: Int,
        @JsonProperty("PriceInterval") val priceInterval: Float,
        @JsonProperty("PriceOutlierBoundary") val priceOutlierBoundary: Float,
        @JsonProperty("PriceGroupBuckets") val priceGroupBuckets: List<PriceBucket>?,
        @JsonProperty("ListingCountClippedLimitSuggestion") val listingCountClippedLimitSuggestion: Int
) : GenericResponse()
