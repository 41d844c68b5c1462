package nz.co.fenrevel.configuration.ui

import android.app.Activity
import android.content.Intent
import com.google.android.material.snackbar.Snackbar

/**
 * Tells the user that a changed value takes effect after a restart, with an action that restarts
 * the app.
 */
internal fun showRestartSnackbar(activity: Activity): Snackbar =
    Snackbar.make(
        activity.findViewById(android.R.id.content),
        "Restart the app to apply the changes",
        Snackbar.LENGTH_INDEFINITE
    ).setAction("Restart") {
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.component?.let {
            activity.startActivity(Intent.makeRestartActivityTask(it))
        }
        Runtime.getRuntime().exit(0)
    }.also { it.show() }
