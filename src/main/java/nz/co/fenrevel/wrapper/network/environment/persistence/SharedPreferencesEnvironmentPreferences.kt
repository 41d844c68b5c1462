/*
 * Persists the selected environment as a string under the key selected_environment.
 */
package nz.co.fenrevel.wrapper.network.environment.persistence

import android.content.SharedPreferences
import nz.co.fenrevel.wrapper.network.ApiEnvironment

internal class SharedPreferencesEnvironmentPreferences(
    private val sharedPreferences: SharedPreferences
) : EnvironmentPreferences {

    override var selectedEnvironment: ApiEnvironment
        get() {
            // A missing key, or a null from fromString, falls back to ApiEnvironment.default.
            val environment = sharedPreferences.getString("selected_environment", null)?.let { name ->
                ApiEnvironment.fromString(name)
            } ?: ApiEnvironment.default

            return environment
        }
        set(value) {
            // Writes value.toString(), so fromString must accept that form to read it back;
            // apply() saves asynchronously.
            sharedPreferences.edit().putString("selected_environment", value.toString()).apply()
        }
}
