/*
 * Turns search actions into button-click analytics events sent through an AnalyticsLogger.
 * Search-card actions all go through sendButtonClickEvent, which builds a bundle with optional
 * carouselName and cardType keys. Saved-search actions call the logger directly, either with an
 * emailFrequency key or, for removal, with no bundle. Event names are fixed strings, except for
 * save-or-update, which picks its name from the search type.
 */
package nz.co.fenrevel.jobs.feature.home.analytics

import nz.co.fenrevel.jobs.analytics.AnalyticsBundle
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.util.EmailFrequency

class ContinueSearchAnalyticsLogger(
    private val analyticsLogger: AnalyticsLogger
) : ContinueSearchAnalytics {

    override fun sendSaveOrUpdateSearchEvent(
        screenName: String,
        carouselName: String?,
        search: Search
    ) {
        // A favourite search yields "button-update-search", and any other type yields
        // "button-save-search".
        sendButtonClickEvent(
            eventName = getEvent(search.searchType),
            screenName = screenName,
            carouselName = carouselName,
            search = search
        )
    }

    override fun sendRemoveSearchEvent(
        screenName: String,
        carouselName: String?,
        search: Search
    ) {
        sendButtonClickEvent(
            eventName = "button-remove-search",
            screenName = screenName,
            carouselName = carouselName,
            search = search
        )
    }

    override fun sendUndoRemoveSearchEvent(
        screenName: String,
        search: Search?
    ) {
        // Undo is not tied to a carousel, so carouselName is null and that key is left out of the
        // bundle.
        sendButtonClickEvent(
            eventName = "undo-remove-search",
            screenName = screenName,
            carouselName = null,
            search = search
        )
    }

    override fun sendCreateSavedSearchEvent(
        screenName: String,
        emailFrequency: EmailFrequency
    ) {
        analyticsLogger.sendButtonClickEvent(
            screenName = screenName,
            buttonName = "create-saved-search",
            analyticsBundle = AnalyticsBundle.Builder().apply {
                // Sends the frequency's stringValue under the emailFrequency key, and the update
                // event below uses the same key.
                putString("emailFrequency", emailFrequency.stringValue)
            }.build()
        )
    }

    override fun sendUpdateSavedSearchEvent(
        screenName: String,
        emailFrequency: EmailFrequency
    ) {
        analyticsLogger.sendButtonClickEvent(
            screenName = screenName,
            buttonName = "update-saved-search",
            analyticsBundle = AnalyticsBundle.Builder().apply {
                putString("emailFrequency", emailFrequency.stringValue)
            }.build()
        )
    }

    override fun sendRemoveSavedSearchEvent(screenName: String) {
        // Passes no analytics bundle, so only the screen and button names are given.
        analyticsLogger.sendButtonClickEvent(
            screenName = screenName,
            buttonName = "remove-saved-search"
        )
    }

    override fun sendButtonClickEvent(
        eventName: String,
        screenName: String,
        carouselName: String?,
        search: Search?
    ) {
        val eventBundle = AnalyticsBundle.Builder().apply {
            // Each key is added only when its source is non-null, so a call with both values null
            // builds a bundle with neither key.
            carouselName?.let { putString("carouselName", it) }
            search?.let { putString("cardType", getSearchTypeForAnalytics(it.searchType)) }
        }.build()

        analyticsLogger.sendButtonClickEvent(
            screenName = screenName,
            buttonName = eventName,
            analyticsBundle = eventBundle
        )
    }

    /**
     * For example, RECENT_SEARCH maps to "recentSearch", while any type other than
     * FAVOURITE_SEARCH or RECENT_SEARCH falls through to "allSearches".
     */
    private fun getSearchTypeForAnalytics(searchType: SearchType) = when (searchType) {
        SearchType.FAVOURITE_SEARCH -> "savedSearch"
        SearchType.RECENT_SEARCH -> "recentSearch"
        else -> "allSearches"
    }

    private fun getEvent(searchType: SearchType) = when (searchType) {
        SearchType.FAVOURITE_SEARCH -> "button-update-search"
        else -> "button-save-search"
    }
}
