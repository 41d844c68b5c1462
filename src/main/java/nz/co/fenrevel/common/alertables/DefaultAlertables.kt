/*
 * Builds user-facing Alertables from failed calls. HTTP exceptions are unwrapped to their
 * response, and a GenericResponse body with a non-empty description wins. Otherwise the error
 * body's JSON is searched for a message. A 401 status makes the alert clear credentials, and every
 * fallback message comes from the current network state via GenericErrorMessages.
 */
package nz.co.fenrevel.common.alertables

import java.net.HttpURLConnection
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class DefaultAlertables(private val genericErrorMessages: GenericErrorMessages) : Alertables {

    override fun fromThrowable(throwable: Throwable): Alertable =
        when (throwable) {
            is HttpException -> fromResponse(throwable.response())
            else -> Alertable(genericErrorMessages.fromNetworkState(), Action.None)
        }

    override fun fromResponse(response: Response<*>?): Alertable =
        fromSuccessfulResponse(response) ?: fromUnsuccessfulResponse(response)

    private fun fromSuccessfulResponse(response: Response<*>?): Alertable? =
        (response?.body() as? GenericResponse)?.description?.let {
            if (it.isNotEmpty()) Alertable(it, Action.None) else null
        }

    private fun fromUnsuccessfulResponse(response: Response<*>?): Alertable {
        // Only HTTP 401 maps to ClearCredentials, and this action is carried on every alert
        // returned below.
        val action = if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) Action.ClearCredentials else Action.None

        val errorBody = response?.errorBody()
            ?: return Alertable(genericErrorMessages.fromNetworkState(), action)

        val jsonObject = try {
            JSONObject(errorBody.string())
        } catch (e: Exception) {
            // Any failure reading or parsing the error body falls back on the status code alone.
            return fromUnparsesableResponse(response, action)
        }

        // Lookup order is Error.UserDescription, then ErrorDescription, then the 503 message, then
        // the network-state message; empty strings count as absent.
        val errorValue = jsonObject.optJSONObject("Error")?.optString("UserDescription") ?: ""
        if (errorValue.isNotEmpty()) {
            return Alertable(errorValue, action)
        }

        val errorDescription = jsonObject.optString("ErrorDescription") ?: ""
        if (errorDescription.isNotEmpty()) {
            return Alertable(errorDescription, action)
        }

        if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
            return Alertable(R.string.error_service_unavailable, action)
        }

        return Alertable(genericErrorMessages.fromNetworkState(), action)
    }

    private fun fromUnparsesableResponse(response: Response<*>?, action: Action) =
        if (response?.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
            Alertable(R.string.error_service_unavailable, action)
        } else {
            Alertable(genericErrorMessages.fromNetworkState(), action)
        }

}
