/*
 * Lists the home feed event types with their integer codes, and maps a code from JSON back to a
 * constant through fromString.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Type of a home feed event, identified by its integer value.
 */
enum class HomeFeedEventType(val intValue: Int, private val strValue: String) {
    /**
     * UNKNOWN uses -1, outside the positive codes of the other constants, and is the fallback for
     * unmatched codes.
     */
    UNKNOWN(-1, "Unknown"),
    DEALS(1, "Deals"),
    DOLLAR_RESERVE(2, "DollarReserve"),
    CLOSING_SOON(3, "ClosingSoon"),
    COOL_AUCTIONS(4, "CoolAuctions"),
    HOT_LISTINGS(5, "HotListings"),
    LATEST_LISTINGS(6, "LatestListings"),
    WATCHLIST(7, "Watchlist"),
    FEATURED(8, "Featured"),
    RECOMMENDED_FOR_YOU(10, "RecommendedForYou"),
    RECENTLY_VIEWED(11, "RecentlyViewed"),
    RECENT_SEARCHES(12, "RecentSearches"),
    PROMOTION(13, "Promotion"),
    STORES(14, "Stores"),
    WHATS_NEW(15, "WhatsNew"),
    JOB_PROFILE_ACTIONS(16, "JobProfileActions"),
    ADS_STRIPE(17, "AdsStripe"),
    ADS_BANNER(18, "AdsBanner"),
    NEAR_YOU(19, "NearYou");

    companion object {
        // Looks the type up by its integer value
        @JsonCreator
        @JvmStatic
        fun fromString(intValue: Int): HomeFeedEventType? {
            // Matches on intValue: 10 gives RECOMMENDED_FOR_YOU, while 9, which no constant uses,
            // gives UNKNOWN, so null is never returned.
            return values().firstOrNull { it.intValue == intValue } ?: UNKNOWN
        }
    }
}
