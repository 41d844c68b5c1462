/*
 * Adds the unique client id header to each request whose URL begins with the environment URL;
 * every request, with or without the header, then continues down the chain.
 */
package nz.co.fenrevel.wrapper.network.okhttp

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.IOException

import nz.co.fenrevel.wrapper.network.ApiEnvironment

import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class ClientIdInterceptor(
    private val uniqueClientId: String,
    private val environment: ApiEnvironment
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // A plain string prefix test, so a request to any other host or base path is sent without
        // the header.
        if (chain.request().url.toString().startsWith(environment.url)) {
            builder.header("X-FenreVel-UniqueClientId", uniqueClientId)
        }
        return chain.proceed(builder.build())
    }
}
