/*
 * Adapts NetworkErrorManager to the documents feature's error-handling interface.
 */
package nz.co.fenrevel.jobs.feature.document.di

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager
import retrofit2.Response

class JobsDocumentsErrorManager(private val networkErrorManager: NetworkErrorManager) :
        nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager {

    override fun <T> handleError(activity: BaseFenreVelActivity, throwable: Throwable, response: Response<T>?) {
            // The response is ignored, so only the throwable and two fixed boolean flags reach the
            // network manager.
            networkErrorManager.handleError(activity.activity, throwable, false, true)
    }

}
