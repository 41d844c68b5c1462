/*
 * Builds one shared Retrofit client for CuteApi the first time api is read and reuses it
 * afterwards. Every request passes through an interceptor that adds JSON and flavor headers.
 * Responses are parsed by a Jackson mapper that skips fields the model classes do not declare.
 */
package nz.co.fenrevel.wrapper.network.environment.cute

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

object CuteWrapper {

    /**
     * Kotlin's by lazy is synchronized by default, so concurrent first reads still build only one
     * client.
     */
    val api: CuteApi by lazy {
        this.initialiseCuteApi()
    }

    private fun initialiseCuteApi(): CuteApi {
        val client = OkHttpClient.Builder()
            .addInterceptor(CuteInterceptor)
            .addInterceptor(
                HttpLoggingInterceptor()
                    .apply { level = HttpLoggingInterceptor.Level.NONE }
            ).build()

        return Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().apply {
                // Without this setting, any extra field in a response would make deserialization
                // of types such as EnvironmentStatus fail.
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            }))
            .baseUrl("https://environments.sample.example")
            .client(client)
            .build()
            .create(CuteApi::class.java)
    }

    @Instrumented
    private object CuteInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val headers = request.headers.newBuilder().apply {
                // The add call appends rather than replaces, so a request that already carries
                // Content-Type ends up with two values.
                add("Content-Type", "application/json")
                add("Cute-Flavor", "Manuka Honey")
            }.build()

            val signedRequest = request.newBuilder().apply {
                headers(headers)
            }.build()

            return chain.proceed(signedRequest)
        }
    }
}
