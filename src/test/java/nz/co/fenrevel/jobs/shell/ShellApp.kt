package nz.co.fenrevel.jobs.shell

import com.google.firebase.FirebaseApp
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

/**
 * [nz.co.fenrevel.jobs.LocalApp] for a class with several tests: Robolectric keeps static state between
 * tests, and the app initialises the default FirebaseApp once per process, so the one left by an
 * earlier test is deleted first.
 */
class ShellApp : FenreVelApplication() {
    override fun onCreate() {
        FirebaseApp.getApps(this).forEach { it.delete() }
        getSharedPreferences(EnvironmentPreferences::class.java.canonicalName, MODE_PRIVATE)
            .edit().putString("selected_environment", "LOCAL").commit()
        super.onCreate()
    }
}
