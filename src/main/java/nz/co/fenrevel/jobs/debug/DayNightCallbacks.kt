package nz.co.fenrevel.jobs.debug

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import nz.co.fenrevel.jobs.config.AppConfig

object DayNightCallbacks {

    /**
     * Lets Java callers write DayNightCallbacks.apply(config) without INSTANCE.
     */
    @JvmStatic
    fun apply(appConfig: AppConfig) {
        applyDayNightConfig(appConfig.debug.isDarkModeSupportEnabled)
    }

    /**
     * Sets the process-wide default used by every AppCompat activity. FOLLOW_SYSTEM is limited to
     * API 29+ because older releases have no system dark setting to follow.
     */
    private fun applyDayNightConfig(isEnabled: Boolean) {
        AppCompatDelegate.setDefaultNightMode(
            when {
                // Dark mode support enabled + API 29 and above: Enable the system auto mode.
                isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                // Dark mode support enabled + API below 29: Set dark mode.
                isEnabled -> AppCompatDelegate.MODE_NIGHT_YES
                // Default: Day mode.
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
        )
    }
}
