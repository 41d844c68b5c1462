package nz.co.fenrevel.jobs.analytics

/**
 * Where extra parameters are needed, methods come in pairs: the AnalyticsBundle overload carries
 * them alongside the same screen and action names.
 */
interface AnalyticsLogger {

    fun sendButtonClickEvent(screenName: String, buttonName: String)

    fun sendButtonClickEvent(
            screenName: String,
            buttonName: String,
            analyticsBundle: AnalyticsBundle
    )

    /**
     * OpenLinkEvent will be logged when opening link/webview/url panel
     * @param screenName: name of the screen where the click event occur.
     * @param utmSource: utmSource param that passed in the intent to identify a source of tracking codes
     * in the URL. ex. mobile_apply_online
     */
    fun sendOpenLinkEvent(screenName: String, utmSource: String)

    /**
     * OpenLinkEvent will be logged when opening link/webview/url panel
     * add aditional params via [analyticsBundle]
     * @param screenName: name of the screen where the click event occur.
     * @param utmSource: utmSource param that passed in the intent to identify a source of tracking codes
     * in the URL. ex. mobile_apply_online
     */
    fun sendOpenLinkEvent(screenName: String, utmSource: String, analyticsBundle: AnalyticsBundle)

    /**
     * ClickEvent will be used for click action on textViews, editTexts or other View items
     */
    fun sendClickEvent(screenName: String, viewName: String)

    fun sendSwipeEvent(screenName: String, swipeAction: String)

    fun sendSwipeEvent(screenName: String, swipeAction: String, analyticsBundle: AnalyticsBundle)

    /**
     * Start, cancel and submit mark the stages of profile creation, each tagged with the screen it
     * happened on.
     */
    fun sendStartCreateProfileEvent(screenName: String)

    fun sendCancelCreateProfileEvent(screenName: String)

    fun sendSubmitCreateProfileEvent(screenName: String)

    fun sendPullToRefreshEvent(screenName: String)

    fun sendOpenScreenEvent(name: String)

    fun sendOpenScreenEvent(name: String, analyticsBundle: AnalyticsBundle)

    /**
     * For events with no dedicated method above; the caller picks the event name.
     */
    fun sendEvent(eventName: String, analyticsBundle: AnalyticsBundle)
}
