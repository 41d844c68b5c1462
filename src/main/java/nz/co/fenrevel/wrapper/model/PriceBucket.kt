/*
 * Holds one price bucket from JSON, which Jackson builds through the annotated constructor by
 * mapping PriceFrom, ListingCount and IsExtendedRange onto read-only properties.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PriceBucket @JsonCreator
constructor(
    @param:JsonProperty(value = "PriceFrom")
    public val priceFrom: Float,

    @param:JsonProperty(value = "ListingCount")
    public val listingCount: Int,

    @param:JsonProperty(
            value = "IsExtendedRange") public val isExtendedRange: Boolean
)
