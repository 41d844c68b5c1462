/*
 * Sends profile errors through the app's NetworkErrorManager, always with the same false and true
 * flags; the Retrofit response is ignored, and a null activity is passed on as null.
 */
package nz.co.fenrevel.jobs.feature.profile

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager
import retrofit2.Response

class JobsProfileErrorManager(private val networkErrorManager: NetworkErrorManager) :
    nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager {

    override fun <T> handleError(activity: BaseFenreVelActivity?, throwable: Throwable, response: Response<T>?) {
        networkErrorManager.handleError(activity?.activity, throwable, false, true)
    }

}
