/*
 * Sets up crash reporting through Firebase Crashlytics and Timber logging. initialize turns
 * collection on or off from the environment config, tags reports with the client id and the
 * device's memory and screen traits, and plants the Timber trees. Timber forwarding starts only
 * once initialize has planted CrashReportingTree. That tree copies each Timber call above debug
 * level into the Crashlytics log, and also records warnings and errors that carry a throwable as
 * non-fatal exceptions. setCurrentActivity and recordException write to the same Crashlytics
 * instance directly.
 */
package nz.co.fenrevel.jobs.util

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import androidx.core.app.ActivityManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.jobs.config.AppEnvConfig
import nz.co.fenrevel.jobs.config.AppPreferences
import timber.log.Timber

object CrashLogUtil {

    @JvmStatic
    fun initialize(context: Context, appEnvConfig: AppEnvConfig, appPreferences: AppPreferences) {

        FirebaseCrashlytics.getInstance().let {
            it.setCrashlyticsCollectionEnabled(appEnvConfig.shouldEnableCrashlytics())
            it.setUserId(appPreferences.getUniqueClientId())

            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val configuration = context.resources.configuration
            it.setCustomKey("isLowRamDevice", ActivityManagerCompat.isLowRamDevice(activityManager))
            it.setCustomKey("screenWidthDp", configuration.screenWidthDp)
            it.setCustomKey("screenHeightDp", configuration.screenHeightDp)
            it.setCustomKey("smallestWidthDp", configuration.smallestScreenWidthDp)
            it.setCustomKey("densityDpi", configuration.densityDpi)
        }

        // Both trees can be planted at once, and then each Timber call goes to logcat as well as
        // to Crashlytics.
        if (appEnvConfig.shouldEnableDebugDrawer()) {
            Timber.plant(Timber.DebugTree())
        }
        if (appEnvConfig.shouldEnableCrashlytics()) {
            Timber.plant(CrashReportingTree())
        }
    }

    @JvmStatic
    fun setCurrentActivity(activityName: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("CURRENT_ACTIVITY", activityName)
    }

    @JvmStatic
    fun recordException(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * Any priority other than the four listed, such as ASSERT, gives an empty prefix.
     */
    private fun getPriorityString(priority: Int): String {
        return when (priority) {
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> ""
        }
    }

    class CrashReportingTree : Timber.Tree() {

        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {

            // Dropping verbose and debug keeps only info level and above in the Crashlytics log.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }

            // When StringUtil.isEmpty(tag) holds, "Jobs" is used, so Timber.w("x") with no tag is
            // logged as "W/Jobs: x".
            FirebaseCrashlytics.getInstance().log(
                String.format(
                    "%s/%s: %s",
                    getPriorityString(priority),
                    if (StringUtil.isEmpty(tag)) "Jobs" else tag,
                    message
                )
            )

            // With no throwable, only the text line above is kept.
            throwable ?: return

            // Info and assert throwables are logged as text only and never recorded as exceptions.
            when (priority) {
                Log.WARN -> FirebaseCrashlytics.getInstance().recordException(throwable)

                Log.ERROR -> FirebaseCrashlytics.getInstance().recordException(throwable)
            }

        }
    }

}
