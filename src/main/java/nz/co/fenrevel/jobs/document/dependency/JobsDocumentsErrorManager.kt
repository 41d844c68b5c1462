/*
 * Handles errors for the documents screens; response defaults to null when there is no HTTP
 * response.
 */
package nz.co.fenrevel.jobs.document.dependency

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import retrofit2.Response

interface JobsDocumentsErrorManager {

    fun <T> handleError(activity: BaseFenreVelActivity, error: Throwable, response: Response<T>? = null)
}
