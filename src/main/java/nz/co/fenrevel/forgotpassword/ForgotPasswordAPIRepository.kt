/*
 * Implements ForgotPasswordRepository by filling request objects and handing them to the API
 * obtained from FenreVelWrapper, turning its stream of API instances into one Single per call.
 */
package nz.co.fenrevel.forgotpassword

import io.reactivex.Single
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.PasswordResetEmailRequest
import nz.co.fenrevel.wrapper.model.request.PasswordResetRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

class ForgotPasswordAPIRepository constructor(private val wrapper: FenreVelWrapper) : ForgotPasswordRepository {

    override fun requestPasswordResetEmail(recipientEmail: String): Single<Response<GenericResponse>> {
        val request = PasswordResetEmailRequest()
        request.setEmailAddress(recipientEmail)

        // flatMapSingle runs the call on each API instance the stream emits; singleOrError then
        // passes on one result, or fails if the stream completes empty or emits more than once.
        return wrapper.myFenreVelApiRx.flatMapSingle { it.sendPasswordResetInstructions(request) }.singleOrError()
    }

    override fun updatePassword(email: String, token: String, newPassword: String): Single<Response<GenericResponse>> {
        val request = PasswordResetRequest()
        request.resetToken = token
        request.emailAddress = email
        request.password = newPassword

        return wrapper.myFenreVelApiRx.flatMapSingle { it.sendPasswordResetInstructions(request) }.singleOrError()
    }
}
