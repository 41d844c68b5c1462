/*
 * Turns home-screen interactions into analytics events, each tagged with the "home" screen name.
 * Search-card, see-all, closing-soon and saved-search events are forwarded through Kotlin
 * interface delegation to the injected ContinueSearchAnalytics, with this class filling in the
 * screen and carousel names. Login, register, swipe and display events go straight to
 * AnalyticsLogger with bundles built here. The display check compares a previous and a new view
 * state and reports a carousel only when its list goes from absent or empty to non-empty.
 */
package nz.co.fenrevel.jobs.feature.home.analytics

import nz.co.fenrevel.jobs.analytics.AnalyticsBundle
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger
import nz.co.fenrevel.jobs.feature.home.HomeViewState
import nz.co.fenrevel.jobs.feature.home.ShowHomeStripes
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.util.EmailFrequency

/**
 * Members of ContinueSearchAnalytics not declared here are implemented by continueSearchAnalytics,
 * so the unqualified sendButtonClickEvent, sendRemoveSearchEvent and similar calls below resolve
 * to those delegated members, not to analyticsLogger.
 */
class HomeAnalyticsLogger(
    private val analyticsLogger: AnalyticsLogger,
    continueSearchAnalytics: ContinueSearchAnalytics
) : ContinueSearchAnalytics by continueSearchAnalytics {

    fun sendOpenScreenEvent() {
        analyticsLogger.sendOpenScreenEvent(SCREEN_NAME)
    }

    fun sendSearchClickedEvent(search: Search) {
        sendButtonClickEvent(
            EVENT_NAME_SEARCH_CARD_CLICKED,
            SCREEN_NAME,
            EVENT_CAROUSEL_TYPE_CONTINUE_SEARCH,
            search = search
        )
    }

    /**
     * The three-argument call matches the delegated overload, not this one-argument method, so it
     * does not recurse.
     */
    fun sendSaveOrUpdateSearchEvent(search: Search) {
        sendSaveOrUpdateSearchEvent(
            SCREEN_NAME,
            EVENT_CAROUSEL_TYPE_CONTINUE_SEARCH,
            search
        )
    }

    fun sendRemoveSearchEvent(search: Search) {
        sendRemoveSearchEvent(
            SCREEN_NAME,
            EVENT_CAROUSEL_TYPE_CONTINUE_SEARCH,
            search
        )
    }

    fun sendUndoRemoveSearchEvent(search: Search?) {
        sendUndoRemoveSearchEvent(SCREEN_NAME, search)
    }

    fun sendSeeAllClickedEvent() {
        sendButtonClickEvent(
            EVENT_NAME_SEE_ALL_CLICKED,
            SCREEN_NAME,
            EVENT_CAROUSEL_TYPE_CONTINUE_SEARCH
        )
    }

    fun sendApplyNowClickedEvent() {
        sendButtonClickEvent(
            EVENT_NAME_APPLY_NOW_CLICKED,
            SCREEN_NAME,
            EVENT_CAROUSEL_TYPE_CLOSING_SOON
        )
    }

    fun sendClosingSoonClickedEvent() {
        sendButtonClickEvent(
            EVENT_NAME_CLOSING_SOON_CARD_CLICKED,
            SCREEN_NAME,
            EVENT_CAROUSEL_TYPE_CLOSING_SOON
        )
    }

    fun sendCreateSavedSearchEvent(emailFrequency: EmailFrequency) {
        sendCreateSavedSearchEvent(screenName = SCREEN_NAME, emailFrequency = emailFrequency)
    }

    fun sendUpdateSavedSearchEvent(emailFrequency: EmailFrequency) {
        sendUpdateSavedSearchEvent(screenName = SCREEN_NAME, emailFrequency = emailFrequency)
    }

    fun sendRemoveSavedSearchEvent() {
        sendRemoveSavedSearchEvent(SCREEN_NAME)
    }

    fun sendContinueSearchSwipedEvent() {
        sendCarouselSwipedEvent(EVENT_CAROUSEL_TYPE_CONTINUE_SEARCH)
    }

    fun sendClosingSoonSwipedEvent() {
        sendCarouselSwipedEvent(EVENT_CAROUSEL_TYPE_CLOSING_SOON)
    }

    /**
     * A null source leaves the source key out of the bundle instead of storing null, so the event
     * then carries an empty bundle like the register event.
     */
    fun sendLoginCtaClickedEvent(source: String?) {
        analyticsLogger.sendButtonClickEvent(
            SCREEN_NAME,
            EVENT_LOGIN,
            AnalyticsBundle.Builder()
                .apply { source?.let { putString(EVENT_SOURCE, it) } }
                .build()
        )
    }

    fun sendRegisterCtaClickedEvent() {
        analyticsLogger.sendButtonClickEvent(
            SCREEN_NAME,
            EVENT_REGISTER,
            AnalyticsBundle.Builder().build()
        )
    }

    /**
     * Swipe and display events share the carouselAction event name and differ only in the value
     * stored under the carouselAction key.
     */
    private fun sendCarouselSwipedEvent(carouselName: String) {
        analyticsLogger.sendEvent(
            EVENT_NAME_CAROUSEL_ACTION,
            AnalyticsBundle.Builder()
                .putString(EVENT_CAROUSEL_ACTION, EVENT_NAME_CAROUSEL_SWIPED)
                .putString(EVENT_SCREEN_NAME, SCREEN_NAME)
                .putString(EVENT_CAROUSEL_NAME, carouselName)
                .build()
        )
    }

    fun sendCarouselDisplayedEvent(
        oldViewState: HomeViewState?,
        newViewState: HomeViewState
    ) {
        // Safe cast: no previous state, or a previous state of another type, counts as having
        // empty carousels, so the first stripes state can report both carousels.
        val homeStripesViewState =
            oldViewState as? ShowHomeStripes
        // Unchecked cast: a new state that is not ShowHomeStripes throws ClassCastException, so
        // this must only be called with stripes states.
        val newHomeStripesViewState =
            newViewState as ShowHomeStripes

        // Null data sends nothing, and the two carousels are checked independently, so both can
        // fire in one call. Example: old searches null and new searches of size 2 sends one
        // continue-search display event; a later call with old size 2 and new size 3 sends none.
        newHomeStripesViewState.data?.let {
            if (homeStripesViewState?.data?.searches.isNullOrEmpty() &&
                !it.searches.isNullOrEmpty()
            ) {
                sendCarouselDisplayedEvent(EVENT_CAROUSEL_TYPE_CONTINUE_SEARCH)
            }

            if (homeStripesViewState?.data?.closingSoonJobs.isNullOrEmpty() &&
                !it.closingSoonJobs.isNullOrEmpty()
            ) {
                sendCarouselDisplayedEvent(EVENT_CAROUSEL_TYPE_CLOSING_SOON)
            }
        }
    }

    private fun sendCarouselDisplayedEvent(carouselName: String) {
        analyticsLogger.sendEvent(
            EVENT_NAME_CAROUSEL_ACTION,
            AnalyticsBundle.Builder()
                .putString(EVENT_CAROUSEL_ACTION, EVENT_NAME_CAROUSEL_DISPLAYED)
                .putString(EVENT_SCREEN_NAME, SCREEN_NAME)
                .putString(EVENT_CAROUSEL_NAME, carouselName)
                .build()
        )
    }

    companion object {
        private const val SCREEN_NAME = "home"

        private const val EVENT_NAME_CLOSING_SOON_CARD_CLICKED = "closing-soon-card-click"
        private const val EVENT_NAME_CAROUSEL_ACTION = "carouselAction"
        private const val EVENT_SCREEN_NAME = "screenName"
        private const val EVENT_CAROUSEL_NAME = "carouselName"
        private const val EVENT_CAROUSEL_TYPE_CONTINUE_SEARCH = "continueSearchCarousel"
        private const val EVENT_CAROUSEL_TYPE_CLOSING_SOON = "closingSoonCarousel"
        /**
         * Same value as EVENT_NAME_CAROUSEL_ACTION, but used as a bundle key rather than as an
         * event name.
         */
        private const val EVENT_CAROUSEL_ACTION = "carouselAction"
        private const val EVENT_NAME_CAROUSEL_SWIPED = "carouselSwiped"
        private const val EVENT_NAME_CAROUSEL_DISPLAYED = "carouselDisplayed"

        private const val EVENT_NAME_APPLY_NOW_CLICKED = "button-apply-now"
        private const val EVENT_NAME_SEE_ALL_CLICKED = "button-see-all"
        private const val EVENT_LOGIN = "login"
        private const val EVENT_REGISTER = "register"
        private const val EVENT_SOURCE = "source"
        private const val EVENT_NAME_SEARCH_CARD_CLICKED = "search-card-click"
    }
}
