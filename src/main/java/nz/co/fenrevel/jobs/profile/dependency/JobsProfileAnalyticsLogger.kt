/*
 * Declares the analytics events that the jobs profile screens report, each identified by plain
 * strings such as screen, view, action or label names. The call-to-action events take an action id
 * and name for each stage: displayed, selected and completed. The stripe scroll event also reports
 * a position and an item id.
 */
package nz.co.fenrevel.jobs.profile.dependency

interface JobsProfileAnalyticsLogger {
    fun sendOpenScreenEvent(screenName: String)

    fun sendCancelCreateProfileEvent(viewName: String)

    fun sendStartCreateProfileEvent(viewName: String)

    fun sendSubmitCreateProfileWithNoExperienceEvent(viewName: String)

    fun sendClickEvent(action: String, label: String)

    fun sendButtonClickEvent(screenName: String, buttonName: String)

    fun sendSubmitCreateProfileEvent(viewName: String)

    fun sendSkillAddAttemptYesEvent(eventLabel: String)

    fun sendSkillAddAttemptNoEvent(eventLabel: String)

    fun sendDisplayedCallToActionEvent(actionId: String, name: String)

    fun sendCompletedCallToActionEvent(actionId: String, name: String)

    fun sendPullToRefreshEvent(reason: String)

    fun sendSelectedCallToActionEvent(actionId: String, name: String)

    fun logCallToActionsStripeScrollEvent(scrollMethod: String, position: Int, itemId: Int)
}
