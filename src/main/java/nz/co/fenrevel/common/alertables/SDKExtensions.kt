package nz.co.fenrevel.common.alertables

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * Throws an [HttpException] if the response body is not present or not a status code within 200..299.
 */
fun <T> Observable<Response<T>>.bodyOrError(checkSuccess: Boolean = true): Observable<T> =
    map { it.bodyOrError(checkSuccess) }

/**
 * A non-2xx status and a null body both throw HttpException. With checkSuccess, a failed
 * GenericResponse also throws.
 */
fun <T> Response<T>.bodyOrError(checkSuccess: Boolean): T = when {
    !isSuccessful -> throw HttpException(this)
    body() == null -> throw HttpException(this)
    else -> body()!!.let { if (checkSuccess) it.checkSuccess(this) else it }
}

/**
 * Bodies that are not GenericResponse always pass through unchanged.
 */
fun <T> T.checkSuccess(response: Response<T>) = apply {
    if (this is GenericResponse && !this.isSuccess) {
        throw HttpException(response)
    }
}
