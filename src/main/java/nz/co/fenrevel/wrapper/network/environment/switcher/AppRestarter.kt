package nz.co.fenrevel.wrapper.network.environment.switcher

import android.content.Context
import android.content.Intent
import kotlin.system.exitProcess

/**
 * Restarts the app so that a newly selected environment is read when the wrapper is built again.
 */
internal object AppRestarter {
    fun restart(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(intent.component))
        exitProcess(0)
    }
}
