package nz.co.fenrevel.jobs.feature.mysearches.analytics

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalytics
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.util.EmailFrequency

/**
 * Adds tab-based screen naming on top of ContinueSearchAnalytics, whose own calls are delegated
 * unchanged.
 */
public class MySearchesAnalyticsLogger(
    private val analyticsLogger: AnalyticsLogger,
    private val continueSearchAnalytics: ContinueSearchAnalytics
) : ContinueSearchAnalytics by continueSearchAnalytics {
    /** Send an event when a specific screen is opened. */
    public fun sendOpenScreenEvent(screenName: String) {
        analyticsLogger.sendOpenScreenEvent(screenName)
    }

    /** Send an event when a specific screen is opened, mapping tab postion to screen name. */
    public fun sendOpenScreenEvent(tabPosition: Int) {
        analyticsLogger.sendOpenScreenEvent(getScreenNameForAnalytics(tabPosition))
    }

    /** Send an event when a search card is clicked. */
    public fun sendSearchClickedEvent(
        tabType: SearchType,
        search: Search
    ) {
        // Resolves to the delegated sendButtonClickEvent; the null argument is passed through as
        // is.
        sendButtonClickEvent(
            "search-card-click",
            getScreenNameForAnalytics(tabType),
            null,
            search
        )
    }

    /** Send an event when the search card is saved or updated. */
    public fun sendSaveOrUpdateSearchEvent(
        tabType: SearchType,
        search: Search
    ) {
        sendSaveOrUpdateSearchEvent(
            getScreenNameForAnalytics(tabType),
            null,
            search
        )
    }

    /** Sends an event when a search is removed from either the saved or recent list. */
    public fun sendRemoveSearchEvent(
        tabType: SearchType?,
        search: Search
    ) {
        // A null tab type means the removal did not come from a tab, so it is reported under
        // "updateSearch".
        if (tabType != null) {
            sendRemoveSearchEvent(
                getScreenNameForAnalytics(tabType),
                null,
                search
            )
        } else {
            sendRemoveSearchEvent("updateSearch", null, search)
        }
    }

    /** Sends an event when a search has just been un-removed. */
    public fun sendUndoRemoveSearchEvent(
        selectedTabPosition: Int,
        search: Search?
    ) {
        sendUndoRemoveSearchEvent(
            getScreenNameForAnalytics(selectedTabPosition),
            search
        )
    }

    /** Sends an event when the user has performed an action to create a  saved search. */
    public fun sendCreateSavedSearchEvent(
        tabPosition: Int,
        emailFrequency: EmailFrequency
    ) {
        sendCreateSavedSearchEvent(
            getScreenNameForAnalytics(tabPosition),
            emailFrequency
        )
    }

    /** Sends an event when the user has performed an action to update an existing  saved search. */
    public fun sendUpdateSavedSearchEvent(
        tabPosition: Int,
        emailFrequency: EmailFrequency
    ) {
        sendUpdateSavedSearchEvent(
            getScreenNameForAnalytics(tabPosition),
            emailFrequency
        )
    }

    /** Sends an event when the user has performed an action to remove a  saved search. */
    public fun sendRemoveSavedSearchEvent(tabPosition: Int) {
        sendRemoveSavedSearchEvent(getScreenNameForAnalytics(tabPosition))
    }

    /**
     * Only RECENT_SEARCH and FAVOURITE_SEARCH get their own names; every other type, including
     * ALL, reports as "allSearches".
     */
    private fun getScreenNameForAnalytics(tabType: SearchType): String =
        when (tabType) {
            SearchType.RECENT_SEARCH -> "recentSearches"
            SearchType.FAVOURITE_SEARCH -> "savedSearches"
            else -> "allSearches"
        }

    /**
     * Positions follow the pager order: 0 all, 1 recent, 2 saved. Any other position, including
     * negatives, reports as "allSearches". Keep this in step with the pager's tab order.
     */
    private fun getScreenNameForAnalytics(tabPosition: Int): String =
        when (tabPosition) {
            1 -> "recentSearches"
            2 -> "savedSearches"
            else -> "allSearches"
        }
}
