/*
 * Logs a failed temp-directory delete as a warning and does not pass the error on.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import timber.log.Timber

object DeleteDocumentsTempDirErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.w(t, "Failed to delete temp dir")
    }
}
