/*
 * Adapts the profile module's analytics interface onto the app's shared AnalyticsLogger. Most
 * methods forward one to one, but a few reshape their data first: the no-experience submit sends
 * two events, and the scroll event folds its arguments into a screen name. The CTA methods and the
 * skill-add methods build an AnalyticsBundle keyed by screenName, and the CTA methods also add
 * ctaType.
 */
package nz.co.fenrevel.jobs.feature.profile

import nz.co.fenrevel.jobs.analytics.AnalyticsBundle
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger

class JobsProfileAnalyticsLogger(private val analyticsLogger: AnalyticsLogger) :
    nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger {

    override fun sendOpenScreenEvent(screenName: String) {
        analyticsLogger.sendOpenScreenEvent(screenName)
    }

    override fun sendButtonClickEvent(screenName: String, buttonName: String) {
        analyticsLogger.sendButtonClickEvent(screenName, buttonName)
    }

    override fun sendClickEvent(screenName: String, viewName: String) {
        analyticsLogger.sendClickEvent(screenName, viewName)
    }

    override fun sendPullToRefreshEvent(screenName: String) {
        analyticsLogger.sendPullToRefreshEvent(screenName)
    }

    override fun sendCancelCreateProfileEvent(screenName: String) {
        analyticsLogger.sendCancelCreateProfileEvent(screenName)
    }

    override fun sendStartCreateProfileEvent(screenName: String) {
        analyticsLogger.sendStartCreateProfileEvent(screenName)
    }

    override fun sendSubmitCreateProfileEvent(screenName: String) {
        analyticsLogger.sendSubmitCreateProfileEvent(screenName)
    }

    /**
     * This sends two events, the ordinary submit event followed by a click event whose name marks
     * the no-experience case.
     */
    override fun sendSubmitCreateProfileWithNoExperienceEvent(screenName: String) {
        analyticsLogger.sendSubmitCreateProfileEvent(screenName)
        analyticsLogger.sendClickEvent(
            screenName,
            "submit-create-profile-with-no-experience"
        )
    }

    /**
     * This is reported as a screen-open event, not a custom event; for example title "skills",
     * adapterPosition 2 and position 0 give "jobs-profile-call-to-actions-skills-at-2-0".
     */
    override fun logCallToActionsStripeScrollEvent(title: String, adapterPosition: Int, position: Int) {
        analyticsLogger.sendOpenScreenEvent("jobs-profile-call-to-actions-$title-at-$adapterPosition-$position")
    }

    override fun sendSelectedCallToActionEvent(screenName: String, ctaType: String) =
        sendCTAEvent(eventName = "selectedCTACarouselCard", screenName = screenName, ctaType = ctaType)

    override fun sendDisplayedCallToActionEvent(screenName: String, ctaType: String) =
        sendCTAEvent(eventName = "displayedCTACarouselCard", screenName = screenName, ctaType = ctaType)

    override fun sendCompletedCallToActionEvent(screenName: String, ctaType: String) =
        sendCTAEvent(eventName = "completedCTA", screenName = screenName, ctaType = ctaType)

    override fun sendSkillAddAttemptYesEvent(screenName: String) {
        val bundle = AnalyticsBundle.Builder()
            .putString("screenName", screenName)
            .build()

        analyticsLogger.sendEvent("skill_add_attempt_yes", bundle)
    }

    override fun sendSkillAddAttemptNoEvent(screenName: String) {
        val bundle = AnalyticsBundle.Builder()
            .putString("screenName", screenName)
            .build()

        analyticsLogger.sendEvent("skill_add_attempt_no", bundle)
    }

    /**
     * This is shared by the three CTA methods, which differ only in event name, so all three carry
     * the same two bundle keys.
     */
    private fun sendCTAEvent(eventName: String, screenName: String, ctaType: String) {
        val bundle = AnalyticsBundle.Builder()
            .putString("screenName", screenName)
            .putString("ctaType", ctaType)
            .build()

        analyticsLogger.sendEvent(eventName, bundle)
    }

}
