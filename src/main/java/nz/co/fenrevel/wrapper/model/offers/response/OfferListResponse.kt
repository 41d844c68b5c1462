/*
 * Carries one page of offers, decoded by Jackson from JSON keys such as TotalCount and List, with
 * page and size counters alongside.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.wrapper.model.offers.Offer

/**
 * Parcel code is generated from the constructor properties.
 */
@Parcelize
data class OfferListResponse @JsonCreator constructor(
    @JsonProperty("TotalCount") val totalCount: Int,
    @JsonProperty("Page") val page: Int,
    @JsonProperty("PageSize") val pageSize: Int,
    @JsonProperty("MaximumOffers") val maximumOffers: Int?,
    @JsonProperty("List") val offers: List<Offer>
) : Parcelable
