package nz.co.fenrevel.wrapper.util

import java.io.IOException
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.okhttp.auth.buildOauthHeader
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs requests to the API with the user agent, the client id and an OAuth header built from
 * [credentials]. Requests to other hosts only get the user agent.
 */
class SecurityInterceptor(
    private val userAgent: String,
    private val credentials: Credentials,
    private val environment: ApiEnvironment,
    private val uniqueClientId: String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("User-Agent", userAgent)
        if (chain.request().url.toString().startsWith(environment.url)) {
            builder.header("X-FenreVel-UniqueClientId", uniqueClientId)
            builder.header(
                "Authorization",
                buildOauthHeader(credentials.consumerKey, credentials.consumerSecret, credentials.token, credentials.tokenSecret)
            )
        }
        return chain.proceed(builder.build())
    }
}
