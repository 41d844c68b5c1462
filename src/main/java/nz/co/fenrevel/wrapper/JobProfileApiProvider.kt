/*
 * Function object that reads and returns the wrapper's JobProfileApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.JobProfileApi

internal class JobProfileApiProvider(val wrapper: FenreVelWrapper) : () -> JobProfileApi {
    override fun invoke(): JobProfileApi {
        return wrapper.jobProfileApi
    }
}
