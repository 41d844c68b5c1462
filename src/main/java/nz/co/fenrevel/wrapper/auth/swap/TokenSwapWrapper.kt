/*
 * Builds a Retrofit TokenSwapApi that authenticates each request with an OAuth 1.0 PLAINTEXT
 * Authorization header made from the consumer and token credentials. Interceptors run in the order
 * they are added. The signing interceptor comes first, so the logging interceptor sees the added
 * header, which is why that header is redacted. Responses are read by Jackson, which ignores
 * fields the response classes do not declare.
 */
package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

internal class TokenSwapWrapper(
    private val consumerKey: String,
    private val consumerSecret: String,
    private val tokenKey: String,
    private val tokenSecret: String,
    private val baseUrl: String,
    private val loggingEnabled: Boolean
) {
    /**
     * Built on first access only and then reused; Kotlin's default lazy also synchronises that
     * first build across threads.
     */
    val api: TokenSwapApi by lazy {
        initialiseApi()
    }

    private fun initialiseApi(): TokenSwapApi {
        val okHttpBuilder = OkHttpClient.Builder()
            .addInterceptor(
                TokenSwapInterceptor(
                    consumerKey = consumerKey,
                    consumerSecret = consumerSecret,
                    tokenKey = tokenKey,
                    tokenSecret = tokenSecret
                )
            )
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // BODY logs full requests and responses, while NONE turns logging off, though
                    // the interceptor stays in the chain.
                    level =
                        if (loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                    // Keep the consumer and token secrets out of the logs
                    redactHeader("Authorization")
                }
            )
            .build()

        // Without this, any extra field in a server reply would make deserialization throw.
        val objectMapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        val retrofit = Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .baseUrl(baseUrl)
            .client(okHttpBuilder)
            .build()

        return retrofit.create(TokenSwapApi::class.java)
    }

    @Instrumented
    private class TokenSwapInterceptor(
        private val consumerKey: String,
        private val consumerSecret: String,
        private val tokenKey: String,
        private val tokenSecret: String
    ) : Interceptor {
        /**
         * Uses add, not set, so an Authorization header already on the request stays alongside the
         * new one. With consumer secret "cs" and token secret "ts", the signature is "cs&ts", the
         * PLAINTEXT form of the two secrets joined by "&".
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val newHeaders = request.headers.newBuilder()
                .add(
                    "Authorization",
                    "OAuth oauth_consumer_key=\"$consumerKey\", oauth_token=\"$tokenKey\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"$consumerSecret&$tokenSecret\""
                )
                .build()

            val newRequest = request.newBuilder()
                .headers(newHeaders)
                .build()

            return chain.proceed(newRequest)
        }
    }
}
