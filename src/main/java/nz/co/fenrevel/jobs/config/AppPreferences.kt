/*
 * Keeps app-wide values in one SharedPreferences instance, going through SharedPreferencesHelper
 * for every read and write. Each accessor maps to a single key from the companion object and falls
 * back to a fixed default (false, 0 or 0L) when that key is absent. The client id is the only
 * value created on demand rather than passed in by callers.
 */
package nz.co.fenrevel.jobs.config

import android.content.SharedPreferences

import java.util.UUID

import nz.co.fenrevel.jobs.helper.SharedPreferencesHelper

/**
 * This class provides app-wide preferences that are NOT
 * associated with the user, e.g. onboarding.
 */
class AppPreferences(private val sharedPreferences: SharedPreferences) {

    /**
     * These strings are the stored key names, so renaming one makes values already saved under the
     * old name unreachable.
     */
    companion object {
        private const val uniqueClientIdPreferenceKey = "unique_client_id"
        private const val remoteConfigEnvironmentOrdinal = "remote_config_environment_ordinal"
        private const val hasSeenProfileTVKey = "profile_tap_target_view_seen"
        private const val hasSeenMyJobsKey = "my_jobs_view_seen"
        private const val hasSeenHomeKey = "home_view_seen"
        private const val lastYapPromotionDisplayTime = "last_yap_promotion_display_time"
    }

    /**
     * Exposes the private client-id key name so outside code can refer to the same stored entry.
     */
    val uniqueClientIdKey = uniqueClientIdPreferenceKey

    /**
     * The first call finds nothing stored, generates a random UUID and saves it; every later call
     * returns that saved value unchanged.
     */
    fun getUniqueClientId(): String {
        var uniqueId = SharedPreferencesHelper.getString(sharedPreferences, uniqueClientIdPreferenceKey, null)
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString()
            SharedPreferencesHelper.setString(sharedPreferences, uniqueClientIdPreferenceKey, uniqueId)
        }
        return uniqueId
    }

    /**
     * Returns 0 when no ordinal has been stored.
     */
    fun getRemoteConfigEnvironmentOrdinal(): Int {
        return SharedPreferencesHelper.getInt(sharedPreferences, remoteConfigEnvironmentOrdinal, 0)
    }

    /**
     * Sets whether the user has seen the Tap Target View for Default name or Av tab
     */
    fun setHasSeenProfileTapTargetView(hasSeenProfileTapTargetView: Boolean) {
        SharedPreferencesHelper.setBoolean(sharedPreferences, hasSeenProfileTVKey, hasSeenProfileTapTargetView)
    }

    /**
     * whether the user has seen the Tap Target View for Default name or Av tab as a boolean
     */
    fun getHasSeenProfileTapTargetView(): Boolean =
        SharedPreferencesHelper.getBoolean(sharedPreferences, hasSeenProfileTVKey, false)

    fun setHasSeenMyJobsView(hasSeenMyJobsView: Boolean) {
        SharedPreferencesHelper.setBoolean(sharedPreferences, hasSeenMyJobsKey, hasSeenMyJobsView)
    }

    fun getHasSeenMyJobsView(): Boolean = SharedPreferencesHelper.getBoolean(sharedPreferences, hasSeenMyJobsKey, false)

    fun setHasSeenHome(hasSeenHome: Boolean) {
        SharedPreferencesHelper.setBoolean(sharedPreferences, hasSeenHomeKey, hasSeenHome)
    }

    fun getHasSeenHome(): Boolean = SharedPreferencesHelper.getBoolean(sharedPreferences, hasSeenHomeKey, false)

    fun setLastYapPromotionDisplayTime(timestamp: Long) {
        SharedPreferencesHelper.setLong(sharedPreferences, lastYapPromotionDisplayTime, timestamp)
    }

    /**
     * Returns 0L when no display time has been stored.
     */
    fun getLastYapPromotionDisplayTime(): Long =
        SharedPreferencesHelper.getLong(sharedPreferences, lastYapPromotionDisplayTime, 0L)

}
