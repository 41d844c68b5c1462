/*
 * Represents the result of an in-app update check as a closed set of three outcomes, so callers
 * can branch exhaustively with when; only the immediate case can act, launching the update through
 * its stored manager.
 */
package nz.co.fenrevel.fenrevel.feature.playcore

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType

sealed class UpdateCheckResult {
    object NoUpdateRequired : UpdateCheckResult()

    data class FlexibleUpdateAvailable(private val appUpdateInfo: AppUpdateInfo) : UpdateCheckResult()

    data class ImmediateUpdateRequired(
        private val appUpdateManager: AppUpdateManager,
        private val appUpdateInfo: AppUpdateInfo
    ) : UpdateCheckResult() {

        /**
         * Starts the blocking full-screen update over the given activity.
         */
        fun update(activity: AppCompatActivity) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                507
            )
        }
    }
}
