/*
 * Routes apply-feature errors to the app's NetworkErrorManager, unwrapping the feature's activity
 * wrapper into its underlying activity. The flags false and true are fixed here, so every apply
 * error is handled the same way.
 */
package nz.co.fenrevel.jobs.feature.apply.di

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager
import retrofit2.Response

/**
 * Apply dependency binding for [ErrorManager]
 */
class JobApplicationErrorManager(
    private val networkErrorManager: NetworkErrorManager
) : nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager {
    override fun <T> handleError(activity: BaseFenreVelActivity, throwable: Throwable, response: Response<T>?) {
        networkErrorManager.handleError(activity.activity, throwable, false, true)
    }
}
