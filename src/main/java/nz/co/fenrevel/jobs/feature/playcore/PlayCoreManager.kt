/*
 * Decides whether the app should prompt for an in-app update, and exposes the answer as LiveData.
 * checkForAppUpdate runs updateState on an IO thread. updateState takes one AppUpdateInfo snapshot
 * and tests it in a fixed order: first the immediate case, then the flexible case, otherwise
 * NoUpdateRequired. The immediate case also needs the installed version code to fall inside a
 * range parsed from remote config. All collaborators are Lazy, so nothing is built or read until a
 * check actually runs.
 */
package nz.co.fenrevel.jobs.feature.playcore

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.tasks.Tasks
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.feature.playcore.model.NumericRange
import nz.co.fenrevel.jobs.util.JacksonExtensions
import nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult
import nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult.FlexibleUpdateAvailable
import nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult.ImmediateUpdateRequired
import nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult.NoUpdateRequired
import timber.log.Timber

class PlayCoreManager(
    private val appUpdateManager: Lazy<AppUpdateManager>,
    private val appConfig: Lazy<AppConfig>,
    private val objectMapper: Lazy<ObjectMapper>,
) {

    /**
     * Blocks on the Play Core task until it completes, so it must not run on the main thread; each
     * read starts a new request.
     */
    private val appUpdateInfo: AppUpdateInfo
        @WorkerThread
        get() = Tasks.await(appUpdateManager.get().appUpdateInfo)

    /**
     * Re-parses the config JSON on every access, for example a minimum of 100 with a
     * maximumInclusive of 114 becomes 100..114; an entry whose minimum exceeds its maximum gives
     * an empty range that matches nothing.
     */
    private val blacklistedVersionCodeRanges: Set<IntRange>
        get() {
            val config = with(JacksonExtensions) {
                objectMapper.get().readValue<Iterable<NumericRange>>(appConfig.get().misc.immediateUpdateVersionCodeRanges)
            }
            return config
                .map { it.minimum..it.maximumInclusive }
                .toSet()
        }

    private val updateState: UpdateCheckResult
        @WorkerThread
        get() {
            // Read once into a local so that both checks see the same snapshot and only one
            // blocking request is made.
            val appUpdateInfo = this.appUpdateInfo

            // Order matters: when both conditions hold, the immediate result wins over the
            // flexible one.
            return when {
                immediateUpdateRequired(appUpdateInfo) -> {
                    ImmediateUpdateRequired(appUpdateManager.get(), appUpdateInfo)
                }
                flexibleUpdateAvailable(appUpdateInfo) -> {
                    FlexibleUpdateAvailable(appUpdateInfo)
                }
                else -> NoUpdateRequired
            }
        }

    /**
     * Any exception from the Play Core call or from config parsing is logged and turned into
     * NoUpdateRequired, so the LiveData always gets exactly one value and never an error; each
     * call builds a fresh, independent check.
     */
    fun checkForAppUpdate(): LiveData<UpdateCheckResult> {
        return LiveDataReactiveStreams.fromPublisher(
            Single
                .fromCallable { updateState }
                .onErrorReturn { Timber.w(it, "An error occurred while checking for an app update"); NoUpdateRequired }
                .doOnSuccess { Timber.i("Update state: %s", it.javaClass.simpleName) }
                .subscribeOn(Schedulers.io())
                .toFlowable()
        )
    }

    /**
     * Unlike the immediate check, an update already in progress does not count here, only
     * UPDATE_AVAILABLE.
     */
    private fun flexibleUpdateAvailable(appUpdateInfo: AppUpdateInfo): Boolean {
        return appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
            AppUpdateType.FLEXIBLE
        )
    }

    private fun immediateUpdateRequired(appUpdateInfo: AppUpdateInfo): Boolean {
        val hasAvailableUpdate = appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE ||
            appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS

        if (!hasAvailableUpdate || !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            // If there's no update available, don't even bother checking the immediate update config
            return false
        }

        // e.g. for version code 114, ranges 100..114 and 200..210 match; 115..120 alone would not.
        val ranges = blacklistedVersionCodeRanges
        // The version code of the running build
        val versionCode = FenreVelApplication.instance.let { it.packageManager.getPackageInfo(it.packageName, 0).versionCode }
        // An empty range set yields false, so without configured ranges an immediate update is
        // never required.
        return ranges.any { versionCode in it }
    }

}
