package nz.co.fenrevel.jobs.analytics.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs user properties directly to firebase.
 * All usages should view the properties as being immutable, once set none of these properties should change. No [LoggableEvent] class
 * is needed but rather we simply use the [FirebaseAnalytics.setUserProperty] method to set user attributes for a single user,
 * but those attributes can be used for our reports.
 *
 * General naming format: camelCase - add to this list if needed.
 */
object FirebaseUserPropertiesLogger {

    /**
     * These names are sent to Firebase as written; renaming one starts a new property in reports.
     */
    private const val HAS_PROFILE_USER_PROPERTY = "hasProfile"
    private const val PUSH_NOTIFICATION_ENABLED_USER_PROPERTY = "pushNotificationEnabled"

    /**
     *
     * @param value: only null if unknown. Note that if the profile exists, but for some reason the member
     * doesn't have a name or address/suburb then the value should be false, not sure if that'll ever happen.
     */
    @JvmStatic
    fun setHasProfileUserProperty(context: Context, value: Boolean?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // A null value stays null rather than becoming "null", so an unknown state clears the
        // property instead of storing a string.
        firebaseAnalytics.setUserProperty(HAS_PROFILE_USER_PROPERTY, value?.toString())
    }

    /**
     * As per [setHasProfileUserProperty]
     */
    @JvmStatic
    fun setPushNotificationEnabledUserProperty(context: Context, value: Boolean) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The value is never null here, so the property is always "true" or "false".
        firebaseAnalytics.setUserProperty(PUSH_NOTIFICATION_ENABLED_USER_PROPERTY, value.toString())
    }
}
