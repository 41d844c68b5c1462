/*
 * Handles a Throwable for an activity, which may be null, optionally with the Retrofit response.
 */
package nz.co.fenrevel.jobs.profile.dependency

import nz.co.fenrevel.common.activity.BaseFenreVelActivity

import retrofit2.Response

interface JobsProfileErrorManager {
    fun <T> handleError(activity: BaseFenreVelActivity?, throwable: Throwable, response: Response<T>? = null)
}
