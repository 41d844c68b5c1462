/*
 * Turns either a failed API response or a throwable into user-facing error text. Each message call
 * returns a new MessageBuilder holding exactly one of the two sources. Nothing happens until show
 * is called. It resolves the text through NetworkErrorManager and, for a 401 response, passes it
 * to LoginAction instead of the display action.
 */
package nz.co.fenrevel.jobs.feature.registration

import android.app.Activity

import com.fasterxml.jackson.databind.ObjectMapper

import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager

import retrofit2.Response

class WrapperErrorManager(
    private val objectMapper: ObjectMapper,
    private val loginAction: LoginAction
) {

    fun message(context: Activity, response: Response<*>): MessageBuilder {
        return MessageBuilder(context, objectMapper, loginAction, response)
    }

    fun message(context: Activity, throwable: Throwable): MessageBuilder {
        return MessageBuilder(context, objectMapper, loginAction, throwable)
    }

    class MessageBuilder {
        private val context: Activity
        private val objectMapper: ObjectMapper
        private val loginAction: LoginAction
        private val throwable: Throwable?
        private val response: Response<*>?
        private var requireLogin = true

        @SuppressWarnings("WeakerAccess")
        constructor(
            context: Activity,
            objectMapper: ObjectMapper,
            loginAction: LoginAction,
            response: Response<*>
        ) {
            this.response = response
            this.context = context
            this.objectMapper = objectMapper
            this.loginAction = loginAction
            this.throwable = null
        }

        @SuppressWarnings("WeakerAccess")
        constructor(
            context: Activity,
            objectMapper: ObjectMapper,
            loginAction: LoginAction,
            throwable: Throwable
        ) {
            this.context = context
            this.objectMapper = objectMapper
            this.loginAction = loginAction
            this.response = null
            this.throwable = throwable
        }

        /**
         * The getter recomputes the text on every read. A response is checked before a throwable,
         * and each constructor sets exactly one of the two.
         */
        private val errorMessage: String
            get() = if (response != null) {
                NetworkErrorManager.getErrorMessageFromAPIResponse(objectMapper, response, context)
            } else if (throwable != null) {
                NetworkErrorManager.getGenericErrorMessage(throwable, context)
            } else {
                throw IllegalStateException()
            }

        private fun requireLoginIfNeeded(errorMessage: String): Boolean {
            // Only a response with HTTP status 401 triggers login, and only while requireLogin is
            // set. requireLogin starts true and is never changed here. A throwable never triggers
            // login.
            if (requireLogin && response != null && response.code() == 401) {
                loginAction.call(context, errorMessage)
                return true
            }
            return false
        }

        fun show(action: WrapperErrorAction) {
            // The message is read once into a local because the getter recomputes it, so the same
            // text reaches either login or the display action.
            val errorMessage = errorMessage
            if (requireLoginIfNeeded(errorMessage)) {
                return
            }
            action.show(errorMessage)
        }

    }

}
