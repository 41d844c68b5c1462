/*
 * Checks a skill-delete response and throws HttpException when the status is non-2xx, the body is
 * null or isSuccess is false; on success it does nothing.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response

object RemoveSkillResponseConsumer : Consumer<Response<GenericResponse>> {

    override fun accept(t: Response<GenericResponse>) {
        val response = t.body()
        if (!t.isSuccessful || response?.isSuccess != true) {
            throw HttpException(t)
        }
    }
}
