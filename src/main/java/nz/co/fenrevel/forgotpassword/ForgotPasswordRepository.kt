/*
 * Password reset calls, each yielding one Retrofit Response around a GenericResponse, so callers
 * see the HTTP status as well as the body.
 */
package nz.co.fenrevel.forgotpassword

import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

interface ForgotPasswordRepository {

    fun requestPasswordResetEmail(recipientEmail: String): Single<Response<GenericResponse>>

    fun updatePassword(email: String, token: String, newPassword: String): Single<Response<GenericResponse>>
}
