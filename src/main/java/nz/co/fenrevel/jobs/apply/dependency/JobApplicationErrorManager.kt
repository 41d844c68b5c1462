/*
 * Lets the job application feature pass a failure, optionally with its Retrofit response, to a
 * handler tied to the current activity.
 */
package nz.co.fenrevel.jobs.apply.dependency

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import retrofit2.Response

/**
 * Dependency interface for handling errors.
 */
interface JobApplicationErrorManager {
    fun <T> handleError(activity: BaseFenreVelActivity, error: Throwable, response: Response<T>? = null)
}
