/*
 * Exposes the persisted API environment choice as a read-write property; the companion invoke lets
 * callers write EnvironmentPreferences(context) to get a SharedPreferences-backed implementation.
 */
package nz.co.fenrevel.wrapper.network.environment.persistence

import android.content.Context
import android.content.SharedPreferences
import nz.co.fenrevel.wrapper.network.ApiEnvironment

interface EnvironmentPreferences {

    /**
     * @see [ApiEnvironment]
     */
    var selectedEnvironment: ApiEnvironment

    companion object {
        operator fun invoke(context: Context): EnvironmentPreferences {
            // Uses a private preferences file named after the interface's canonical name.
            val sharedPreferences = context.getSharedPreferences(EnvironmentPreferences::class.java.canonicalName, Context.MODE_PRIVATE)
            return SharedPreferencesEnvironmentPreferences(sharedPreferences)
        }
    }
}
