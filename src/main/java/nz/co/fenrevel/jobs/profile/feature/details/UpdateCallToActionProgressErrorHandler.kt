/*
 * Logs a failed profile completion-progress update as an error and swallows it.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import timber.log.Timber

object UpdateCallToActionProgressErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Error updating jobs profile completion progress")
    }
}
