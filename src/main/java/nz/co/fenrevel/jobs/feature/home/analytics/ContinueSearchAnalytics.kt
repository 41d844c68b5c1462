/*
 * Reports search-related user actions to analytics. It covers saving, updating, removing and
 * undoing removal of searches, and creating, updating or removing saved searches with an email
 * frequency. Every method takes a screen name, and the carousel name is nullable wherever it
 * appears.
 */
package nz.co.fenrevel.jobs.feature.home.analytics

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.util.EmailFrequency

interface ContinueSearchAnalytics {

    fun sendSaveOrUpdateSearchEvent(
        screenName: String,
        carouselName: String?,
        search: Search
    )

    fun sendRemoveSearchEvent(
        screenName: String,
        carouselName: String?,
        search: Search
    )

    fun sendUndoRemoveSearchEvent(
        screenName: String,
        search: Search?
    )

    fun sendCreateSavedSearchEvent(
        screenName: String,
        emailFrequency: EmailFrequency
    )

    fun sendUpdateSavedSearchEvent(
        screenName: String,
        emailFrequency: EmailFrequency
    )

    fun sendRemoveSavedSearchEvent(screenName: String)

    /**
     * This is the generic entry, where the caller chooses the event name and search defaults to
     * null.
     */
    fun sendButtonClickEvent(
        eventName: String,
        screenName: String,
        carouselName: String?,
        search: Search? = null
    )
}
