/*
 * Rebuilds each outgoing OkHttp request with its User-Agent header set to the given string,
 * replacing any earlier value, then passes the request down the chain.
 */
package nz.co.fenrevel.wrapper.network.okhttp

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
