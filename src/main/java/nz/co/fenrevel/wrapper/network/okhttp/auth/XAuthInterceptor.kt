/*
 * Adds an Authorization header, built by buildOauthHeader from the fixed consumer credentials and
 * token credentials fetched per request, to OkHttp requests aimed at the configured API
 * environment; other requests pass through unchanged.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.Interceptor
import okhttp3.Response

private const val AUTHORIZATION_HEADER = "Authorization"

@Instrumented
class XAuthInterceptor(
    private val environment: ApiEnvironment,
    private val consumerKey: String,
    private val consumerSecret: String,
    private val tokenKeyProvider: () -> String,
    private val tokenSecretProvider: () -> String
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // This is a prefix match on the full URL string, and a request that already carries an
        // Authorization header keeps it.
        if (chain.request().url.toString().startsWith(environment.url) && chain.request().header(AUTHORIZATION_HEADER) == null) {
            // The providers run on every matching request, so token changes apply to the next
            // call.
            val tokenKey = tokenKeyProvider.invoke()
            val tokenSecret = tokenSecretProvider.invoke()

            requestBuilder.header(
                AUTHORIZATION_HEADER,
                buildOauthHeader(consumerKey, consumerSecret, tokenKey, tokenSecret)
            )
        }

        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
