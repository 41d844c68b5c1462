package nz.co.fenrevel.jobs.feature.home.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether the app was just installed by comparing the last update time
 * to the first install time. Returns false if the package info can't be found.
 */
fun Context.isFirstInstall(): Boolean {
    return try {
        val pi = packageManager.getPackageInfo(packageName, 0)
        // The two times stay equal until an update is installed over the first install.
        pi.firstInstallTime == pi.lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
