/*
 * Wires the network layer in dependency order: the environment name stored in shared preferences
 * picks an Environment, that Environment yields consumer credentials, and those credentials are
 * copied into the client configuration before the wrapper is built around an OkHttp builder
 * carrying the injected network interceptors. The OkHttpClient and ObjectMapper handed to the rest
 * of the app are read back from the wrapper rather than built separately, and Session and
 * AuthManager both rely on the wrapper's auth service. The managers are thin constructions over
 * the wrapper, the SharedPreferences and one nullable DiskLruCache passed to the localities,
 * categories, recommendations and search metadata managers. Every method is open, so a subclass
 * can replace any single binding.
 */
package nz.co.fenrevel.jobs.dagger.modules

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import com.fasterxml.jackson.databind.ObjectMapper
import com.jakewharton.disklrucache.DiskLruCache
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.DefaultAlertables
import nz.co.fenrevel.common.alertables.GenericErrorMessages
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.config.AppPreferences
import nz.co.fenrevel.jobs.data.Session
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.feature.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.jobs.util.Constants
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.config.Scope
import nz.co.fenrevel.wrapper.model.request.TokenRequest
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * The network graph: the wrapper and the managers built on it. The wrapper talks to the
 * environment selected in the wrapper's environment preferences (see FenreVelWrapper.invoke);
 * [provideEndpoint] picks the matching legacy environment for the consumer credentials.
 */
open class NetworkModule {

    /**
     * Combines the product constant with the device's OS release and model, e.g. release 14 on a
     * model reported as X1 gives "JobsAndroid (Android 14; X1)".
     */
    open fun provideUserAgent(): String = "$USER_AGENT_PRODUCT (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    /**
     * The id is whatever AppPreferences returns; it becomes uniqueClientId in the client
     * configuration.
     */
    open fun provideUniqueClientId(appPreferences: AppPreferences): String = appPreferences.getUniqueClientId()

    /**
     * Consumer key and secret are left empty here; [provideWrapper] puts in the ones of the
     * environment's [Credentials].
     */
    open fun provideClientConfiguration(userAgent: String, uniqueClientId: String) =
        FenreVelWrapper.ClientConfiguration(
            uniqueClientId = uniqueClientId,
            userAgent = userAgent,
            authServiceClientId = AUTH_SERVICE_CLIENT_ID,
            authServiceRedirectUri = AUTH_SERVICE_REDIRECT_URI,
            consumerKey = "",
            consumerSecret = "",
            endSessionUrl = AUTH_SERVICE_END_SESSION_URI,
            scopes = Scope.values().map { it.value }
        )

    open fun provideAuthServiceAnalytics(): AuthServiceAnalytics = NewRelicAuthServiceAnalytics()

    open fun provideOkHttpClientBuilder(networkInterceptors: Set<@JvmSuppressWildcards Interceptor>): OkHttpClient.Builder =
        OkHttpClient.Builder().apply {
            // Added as network interceptors, so OkHttp runs them only for calls that actually
            // reach the network, after its own retry and redirect handling, and not for responses
            // served from its cache.
            networkInterceptors.forEach { addNetworkInterceptor(it) }
        }

    /**
     * The stored environment name from the default preferences, else the fallback.
     */
    open fun provideEndpoint(sharedPreferences: SharedPreferences): Environment {
        // A null default means a missing key gives null, which matches no enum name.
        val name = sharedPreferences.getString(ENVIRONMENT_PREFERENCE_KEY, null)
        // Matching is exact and case-sensitive on the enum constant's name, so an absent value or
        // one that names no constant falls back to Constants.ENVIRONMENT_FALLBACK.
        return Environment.values().firstOrNull { it.name == name } ?: Constants.ENVIRONMENT_FALLBACK
    }

    /**
     * The credentials depend on the environment alone, so a different stored environment changes
     * the consumer key that provideWrapper puts into the configuration.
     */
    open fun provideCredentials(environment: Environment): Credentials = EnvironmentCredentials(environment)

    /**
     * Requests are authorised through the AuthService (OAuth 2), not XAuth.
     */
    open fun provideWrapper(
        context: Context,
        clientConfiguration: FenreVelWrapper.ClientConfiguration,
        analytics: AuthServiceAnalytics,
        appConfig: AppConfig,
        okHttpClientBuilder: OkHttpClient.Builder,
        credentials: Credentials
    ): FenreVelWrapper = FenreVelWrapper(
        applicationContext = context,
        configuration = clientConfiguration.copy(
            consumerKey = credentials.consumerKey,
            consumerSecret = credentials.consumerSecret
        ),
        authServiceAnalytics = analytics,
        useXAuth = false,
        okHttpClientBuilder = okHttpClientBuilder
    )

    /**
     * Taken from the wrapper, not from provideOkHttpClientBuilder, so callers get the client that
     * the wrapper holds after receiving that builder.
     */
    open fun provideOkHttpClient(wrapper: FenreVelWrapper): OkHttpClient = wrapper.okHttpClient

    /**
     * Whatever ObjectMapper the wrapper exposes is what the error manager and the caching managers
     * below use for JSON.
     */
    open fun provideObjectMapper(wrapper: FenreVelWrapper): ObjectMapper = wrapper.objectMapper

    /**
     * The authorised flag is read once, when the Session is constructed; a later change in the
     * auth service does not reach it through this argument.
     */
    open fun provideSession(context: Context, wrapper: FenreVelWrapper) =
        Session(context, wrapper.authService.isAuthorized())

    /**
     * AuthManager pairs the Session with the wrapper's auth service, so both depend on the wrapper
     * being built first.
     */
    open fun provideAuthManager(session: Session, wrapper: FenreVelWrapper) = AuthManager(session, wrapper.authService)

    open fun provideTokenRequest(wrapper: FenreVelWrapper, client: OkHttpClient) = TokenRequest()

    /**
     * Error messages are built around the system ConnectivityManager looked up from the given
     * Context.
     */
    open fun provideAlertables(context: Context): Alertables = DefaultAlertables(
        GenericErrorMessages(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    )

    /**
     * Null when the cache directory cannot be opened.
     */
    open fun provideLRUCache(context: Context): DiskLruCache? = try {
        // Opens or creates the cache folder under Context.cacheDir with app version 1, one value
        // per entry and a 10 MiB cap.
        DiskLruCache.open(File(context.cacheDir, LRU_CACHE_DIRECTORY), 1, 1, LRU_CACHE_SIZE_BYTES)
    } catch (e: IOException) {
        // A failure to open is logged and turned into null instead of an exception, so the graph
        // still builds; the four managers that take DiskLruCache? then run without a disk cache.
        Timber.e(e, "Error opening the disk cache")
        null
    }

    open fun provideNetworkManager(context: Context) = NetworkManager(context)

    /**
     * Depends on the wrapper indirectly, through the ObjectMapper and the BucketsManager it
     * receives.
     */
    open fun provideNetworkErrorManager(
        context: Context,
        objectMapper: ObjectMapper,
        session: Session,
        bucketsManager: BucketsManager
    ) = NetworkErrorManager(context, objectMapper, session, bucketsManager)

    /**
     * This and the next three managers are built from the wrapper alone, with a new instance per
     * call.
     */
    open fun provideAccountManager(wrapper: FenreVelWrapper) = AccountManager(wrapper)

    open fun provideBucketsManager(wrapper: FenreVelWrapper) = BucketsManager(wrapper)

    open fun provideFavouriteManager(wrapper: FenreVelWrapper) = FavouriteManager(wrapper)

    open fun provideSearchManager(wrapper: FenreVelWrapper) = SearchManager(wrapper)

    /**
     * Also gets the SharedPreferences binding, the same one that provideEndpoint reads.
     */
    open fun provideMyJobsManager(wrapper: FenreVelWrapper, sharedPreferences: SharedPreferences) =
        MyJobsManager(wrapper, sharedPreferences)

    /**
     * Localities and categories managers take the same four inputs, including the possibly null
     * disk cache.
     */
    open fun provideLocalitiesManager(
        wrapper: FenreVelWrapper,
        objectMapper: ObjectMapper,
        sharedPreferences: SharedPreferences,
        diskLruCache: DiskLruCache?
    ) = LocalitiesManager(wrapper, objectMapper, sharedPreferences, diskLruCache)

    open fun provideCategoriesManager(
        wrapper: FenreVelWrapper,
        objectMapper: ObjectMapper,
        sharedPreferences: SharedPreferences,
        diskLruCache: DiskLruCache?
    ) = CategoriesManager(wrapper, objectMapper, sharedPreferences, diskLruCache)

    /**
     * Needs LocalitiesManager and BucketsManager, so those bindings are resolved before this
     * manager is built.
     */
    open fun provideRecommendationsManager(
        wrapper: FenreVelWrapper,
        objectMapper: ObjectMapper,
        localitiesManager: LocalitiesManager,
        bucketsManager: BucketsManager,
        sharedPreferences: SharedPreferences,
        diskLruCache: DiskLruCache?
    ) = RecommendationsManager(wrapper, objectMapper, localitiesManager, bucketsManager, sharedPreferences, diskLruCache)

    /**
     * Builds a SearchMetadataManager from Context, ObjectMapper and the cache; unlike the other
     * managers it takes no wrapper.
     */
    open fun provideSearchParameterReadManager(
        context: Context,
        objectMapper: ObjectMapper,
        diskLruCache: DiskLruCache?
    ) = SearchMetadataManager(context, objectMapper, diskLruCache)

    /**
     * The consumer key of an environment; the app holds no consumer secret.
     */
    private class EnvironmentCredentials(private val environment: Environment) : Credentials() {
        // The key is the prefix followed by the enum constant's name, so an environment named ABC
        // gives JOBS_ANDROID_ABC.
        override fun getConsumerKey() = "$CONSUMER_KEY_PREFIX${environment.name}"

        // provideWrapper copies this empty value unchanged into consumerSecret.
        override fun getConsumerSecret() = ""
    }

    companion object {
        /**
         * Product token at the start of the string built by provideUserAgent.
         */
        private const val USER_AGENT_PRODUCT = "JobsAndroid"
        private const val AUTH_SERVICE_CLIENT_ID = "jobs.android"
        private const val AUTH_SERVICE_REDIRECT_URI = "nz.co.fenrevel.jobs://oauth2redirect"
        private const val AUTH_SERVICE_END_SESSION_URI = "nz.co.fenrevel.jobs://oauth2logout"
        private const val CONSUMER_KEY_PREFIX = "JOBS_ANDROID_"
        /**
         * Key that provideEndpoint reads; its stored value must equal an Environment constant's
         * name to be used.
         */
        private const val ENVIRONMENT_PREFERENCE_KEY = "environment"
        /**
         * Folder name under Context.cacheDir that holds the disk cache.
         */
        private const val LRU_CACHE_DIRECTORY = "http_cache"
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes, the maximum size passed to DiskLruCache.open.
         */
        private const val LRU_CACHE_SIZE_BYTES = 10L * 1024 * 1024
    }
}
