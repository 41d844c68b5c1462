/*
 * Turns a throwable or Retrofit response into a user-facing Alertable.
 */
package nz.co.fenrevel.common.alertables

import retrofit2.Response

interface Alertables {
    fun fromThrowable(throwable: Throwable): Alertable
    fun fromResponse(response: Response<*>?): Alertable
}
