/*
 * Builds the HTTP stack for a set of remote service interfaces and hands out those services as
 * Retrofit proxies. The companion `invoke` reads the stored environment and sets up an
 * `AuthService`. It then adds either XAuth signing or auth-service interceptors to the caller's
 * OkHttp builder and passes the built client to a private constructor. Both constructors end in
 * `buildRetrofit`, which reads `environment`, `okHttpClient` and the lazy `objectMapper`, so those
 * must be set first. Each service has a lazily cached property, and most also have an `Rx`
 * property that wraps a fresh proxy in an `Observable`.
 */
package nz.co.fenrevel.wrapper

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Observable
import io.reactivex.Scheduler

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import nz.co.fenrevel.wrapper.api.AbTestingApi
import nz.co.fenrevel.wrapper.api.AdvertisingApi
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi
import nz.co.fenrevel.wrapper.api.BucketsApi
import nz.co.fenrevel.wrapper.api.CarSellApi
import nz.co.fenrevel.wrapper.api.CatalogueApi
import nz.co.fenrevel.wrapper.api.CharitiesApi
import nz.co.fenrevel.wrapper.api.DealChannelApi
import nz.co.fenrevel.wrapper.api.DynamicHomeFeedApi
import nz.co.fenrevel.wrapper.api.FavouriteApi
import nz.co.fenrevel.wrapper.api.HomeFeedApi
import nz.co.fenrevel.wrapper.api.JobProfileApi
import nz.co.fenrevel.wrapper.api.ListingApi
import nz.co.fenrevel.wrapper.api.ListingEngagementApi
import nz.co.fenrevel.wrapper.api.MembershipApi
import nz.co.fenrevel.wrapper.api.MotorsDealerApi
import nz.co.fenrevel.wrapper.api.MotorsListingApi
import nz.co.fenrevel.wrapper.api.MotorsNewCarShowroomApi
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.api.OAuthTokenApi
import nz.co.fenrevel.wrapper.api.OffersApi
import nz.co.fenrevel.wrapper.api.PhotoApi
import nz.co.fenrevel.wrapper.api.PropertyInsightsApi
import nz.co.fenrevel.wrapper.api.PropertySalesDataApi
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.api.SellingApi
import nz.co.fenrevel.wrapper.api.SellingListingApi
import nz.co.fenrevel.wrapper.api.StoreApi
import nz.co.fenrevel.wrapper.api.SwapTokenApi
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.api.FenreVelPrivateMethods
import nz.co.fenrevel.wrapper.api.ViewingTrackerApi
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.Tls12SocketFactory
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import nz.co.fenrevel.wrapper.network.okhttp.ClientIdInterceptor
import nz.co.fenrevel.wrapper.network.okhttp.UserAgentInterceptor
import nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceAuthenticator
import nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor
import nz.co.fenrevel.wrapper.network.okhttp.auth.XAuthInterceptor
import nz.co.fenrevel.wrapper.util.SecurityInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Holds the configured OkHttp client and Retrofit instance and exposes the Trade Me API services.
 */
class FenreVelWrapper {

    /**
     * Read only by `oAuthApi`, which takes the consumer key and secret from it.
     */
    private val credentials: Credentials
    val environment: ApiEnvironment
    val okHttpClient: OkHttpClient
    /**
     * Assigned once in each constructor; the private setter keeps callers from swapping it after
     * the services are created from it.
     */
    lateinit var retrofit: Retrofit
        private set
    /**
     * Only the second constructor assigns this, so after the first one a read throws
     * `UninitializedPropertyAccessException` unless a caller has set it.
     */
    lateinit var authService: AuthService

    /**
     * First touched inside `buildRetrofit` during construction, so the mapper is created then and
     * shared by the Jackson converter for every request.
     */
    val objectMapper: ObjectMapper by lazy { FenreVelJacksonMapperFactory.create() }

    /**
     * A null environment falls back to `ApiEnvironment.default`, a null builder to a new
     * `OkHttpClient.Builder`, and a null log level to `NONE`.
     */
    private constructor(environment: ApiEnvironment?,
                        userAgent: String,
                        credentials: Credentials,
                        networkLogLevel: HttpLoggingInterceptor.Level?,
                        okHttpClientBuilder: OkHttpClient.Builder?,
                        defaultScheduler: Scheduler?,
                        uniqueClientId: String) {
        this.credentials = credentials
        this.environment = environment ?: ApiEnvironment.default
        val clientBuilder = okHttpClientBuilder ?: OkHttpClient.Builder()
        Tls12SocketFactory.enable(clientBuilder)
        // Added as a network interceptor before the logger, so the logger, being nearer the
        // socket, sees the request after `SecurityInterceptor` has handled it.
        clientBuilder.networkInterceptors()
            .add(SecurityInterceptor(userAgent, credentials, this.environment, uniqueClientId))
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = networkLogLevel ?: HttpLoggingInterceptor.Level.NONE
        clientBuilder.networkInterceptors().add(loggingInterceptor)

        // Must be built before `buildRetrofit`, which passes `okHttpClient` to Retrofit; a
        // lateinit-style read would fail otherwise.
        this.okHttpClient = clientBuilder.build()

        retrofit = buildRetrofit(defaultScheduler, objectMapper)
    }

    /**
     * Takes an already configured client and adds nothing to it; the companion `invoke` supplies
     * the interceptors, authenticator and TLS setup.
     */
    private constructor(environment: ApiEnvironment,
                        client: OkHttpClient,
                        defaultScheduler: Scheduler?,
                        credentials: Credentials,
                        authService: AuthService) {
        this.environment = environment
        this.authService = authService
        this.credentials = credentials
        this.okHttpClient = client
        retrofit = buildRetrofit(defaultScheduler, objectMapper)
    }

    /**
     * A custom getter, so each read creates a new `OAuthTokenApi` from the client, environment and
     * consumer credentials rather than going through Retrofit.
     */
    val oAuthApi: OAuthTokenApi
        get() = OAuthTokenApi(okHttpClient, environment, credentials.consumerKey, credentials.consumerSecret)

    /**
     * Each read of a delegated property calls `produceValue` again and wraps the result with
     * `Observable.just`. The value is therefore computed at read time, not at subscription, and
     * every subscriber to that one `Observable` gets the same instance.
     */
    private fun <T> observable(produceValue: () -> T) =
        object : ReadOnlyProperty<FenreVelWrapper, Observable<T>> {
            override fun getValue(thisRef: FenreVelWrapper, property: KProperty<*>): Observable<T> = Observable.just<T>(produceValue())
        }

    /**
     * With a scheduler, the RxJava 2 adapter subscribes every call on that scheduler; without one,
     * calls run synchronously on the thread that subscribes.
     */
    private fun buildRetrofit(defaultScheduler: Scheduler?, mapper: ObjectMapper): Retrofit {
        val rx2Factory: RxJava2CallAdapterFactory
        if (defaultScheduler != null) {
            rx2Factory = RxJava2CallAdapterFactory.createWithScheduler(defaultScheduler)
        } else {
            rx2Factory = RxJava2CallAdapterFactory.create()
        }

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(mapper))
        retrofitBuilder.addCallAdapterFactory(rx2Factory)
        // Retrofit rejects a base URL whose path does not end in `/`, so `environment.url` must
        // follow that form or `build()` throws.
        retrofitBuilder.baseUrl(environment.url)
        retrofitBuilder.client(okHttpClient)
        return retrofitBuilder.build()
    }

    /**
     * Get the listing engagement API for use with Retrofit instance.
     */
    val listingEngagementApi: ListingEngagementApi by lazy { retrofit.create(ListingEngagementApi::class.java) }
    /**
     * Unlike the lazy property above it, each read of an `Rx` property calls `retrofit.create`
     * again, so two reads give two distinct proxies over the same Retrofit instance.
     */
    val listingEngagementApiRx: Observable<ListingEngagementApi> by observable { retrofit.create(ListingEngagementApi::class.java) }

    /**
     * Get the listing API for use with Retrofit instance.
     */
    val listingApi: ListingApi by lazy { retrofit.create(ListingApi::class.java) }
    val listingApiRx: Observable<ListingApi> by observable { retrofit.create(ListingApi::class.java) }

    val membershipApi: MembershipApi by lazy { retrofit.create(MembershipApi::class.java) }
    val membershipApiRx: Observable<MembershipApi> by observable { retrofit.create(MembershipApi::class.java) }

    /**
     * Get the "My FenreVel" API for use with the Retrofit instance.
     */
    val myFenreVelApi: MyFenreVelApi by lazy { retrofit.create(MyFenreVelApi::class.java) }
    val myFenreVelApiRx: Observable<MyFenreVelApi> by observable { retrofit.create(MyFenreVelApi::class.java) }

    val catalogueApi: CatalogueApi by lazy { retrofit.create(CatalogueApi::class.java) }
    val catalogueApiRx: Observable<CatalogueApi> by observable { retrofit.create(CatalogueApi::class.java) }

    /**
     * Get the favourites API for use with the Retrofit instance.
     */
    val favouriteApi: FavouriteApi by lazy { retrofit.create(FavouriteApi::class.java) }
    val favouriteApiRx: Observable<FavouriteApi> by observable { retrofit.create(FavouriteApi::class.java) }

    val motorsDealerApi: MotorsDealerApi by lazy { retrofit.create(MotorsDealerApi::class.java) }
    val motorsDealerApiRx: Observable<MotorsDealerApi> by observable { retrofit.create(MotorsDealerApi::class.java) }

    val motorsListingApi: MotorsListingApi by lazy { retrofit.create(MotorsListingApi::class.java) }
    val motorsListingApiRx: Observable<MotorsListingApi> by observable { retrofit.create(MotorsListingApi::class.java) }

    /**
     * Has no `Observable` counterpart; callers needing Rx must wrap it themselves.
     */
    val newCarShowroomApi: MotorsNewCarShowroomApi by lazy { retrofit.create(MotorsNewCarShowroomApi::class.java) }

    /**
     * Get the offers api for use with the Retrofit instance.
     */
    val offersApi: OffersApi by lazy { retrofit.create(OffersApi::class.java) }
    val offersApiRx: Observable<OffersApi> by observable { retrofit.create(OffersApi::class.java) }

    val dynamicHomeFeedApi: DynamicHomeFeedApi by lazy { retrofit.create(DynamicHomeFeedApi::class.java) }
    val dynamicHomeFeedApiRx: Observable<DynamicHomeFeedApi> by observable { retrofit.create(DynamicHomeFeedApi::class.java) }

    /**
     * Get the search api for use with the Retrofit instance.
     */
    val searchApi: SearchApi by lazy { retrofit.create(SearchApi::class.java) }
    val searchApiRx: Observable<SearchApi> by observable { retrofit.create(SearchApi::class.java) }

    /**
     * Delegates to the `oAuthApi` getter, so each read also builds a new `OAuthTokenApi`.
     */
    val oAuthApiRx: Observable<OAuthTokenApi> by observable { oAuthApi }

    val advertisingApi: AdvertisingApi by lazy { retrofit.create(AdvertisingApi::class.java) }
    val advertisingApiRx: Observable<AdvertisingApi> by observable { retrofit.create(AdvertisingApi::class.java) }

    val biddingBuyingApi: BiddingBuyingApi by lazy { retrofit.create(BiddingBuyingApi::class.java) }
    val biddingBuyingApiRx: Observable<BiddingBuyingApi> by observable { retrofit.create(BiddingBuyingApi::class.java) }

    val photoApi: PhotoApi by lazy { retrofit.create(PhotoApi::class.java) }
    val photoApiRx: Observable<PhotoApi> by observable { retrofit.create(PhotoApi::class.java) }

    val sellingApi: SellingApi by lazy { retrofit.create(SellingApi::class.java) }
    val sellingApiRx: Observable<SellingApi> by observable { retrofit.create(SellingApi::class.java) }

    val sellingListingApi: SellingListingApi by lazy { retrofit.create(SellingListingApi::class.java) }

    /**
     * Shared with `fenreVelPrivateMethods`, which is built from this same cached proxy.
     */
    val fenreVelPrivateApi: FenreVelPrivateApi by lazy { retrofit.create(FenreVelPrivateApi::class.java) }
    val fenreVelPrivateApiRx: Observable<FenreVelPrivateApi> by observable { retrofit.create(FenreVelPrivateApi::class.java) }

    /**
     * Lazy, so the wrapper class is constructed once, on first access, and reuses the single
     * cached `fenreVelPrivateApi`.
     */
    val fenreVelPrivateMethods: FenreVelPrivateMethods by lazy { FenreVelPrivateMethods(fenreVelPrivateApi) }
    /**
     * Unlike most Rx properties, this wraps the single lazily cached fenreVelPrivateMethods, so
     * every emission is the same instance.
     */
    val fenreVelPrivateMethodsRx: Observable<FenreVelPrivateMethods> by observable { fenreVelPrivateMethods }

    val viewingTrackerApi: ViewingTrackerApi by lazy { retrofit.create(ViewingTrackerApi::class.java) }
    val viewingTrackerApiRx: Observable<ViewingTrackerApi> by observable { retrofit.create(ViewingTrackerApi::class.java) }

    val propertySalesDataApi: PropertySalesDataApi by lazy { retrofit.create(PropertySalesDataApi::class.java) }
    val propertySalesDataApiRx: Observable<PropertySalesDataApi> by observable { retrofit.create(PropertySalesDataApi::class.java) }

    val propertyInsightsApi: PropertyInsightsApi by lazy { retrofit.create(PropertyInsightsApi::class.java) }
    val propertyInsightsApiRx: Observable<PropertyInsightsApi> by observable { retrofit.create(PropertyInsightsApi::class.java) }

    val swapTokenApi: SwapTokenApi by lazy { retrofit.create(SwapTokenApi::class.java) }
    val swapTokenApiRx: Observable<SwapTokenApi> by observable { retrofit.create(SwapTokenApi::class.java) }

    val bucketsApi: BucketsApi by lazy { retrofit.create(BucketsApi::class.java) }
    val bucketsApiRx: Observable<BucketsApi> by observable { retrofit.create(BucketsApi::class.java) }

    val jobProfileApi: JobProfileApi by lazy { retrofit.create(JobProfileApi::class.java) }
    val jobProfileApiRx: Observable<JobProfileApi> by observable { retrofit.create(JobProfileApi::class.java) }

    val homeFeedApi: HomeFeedApi by lazy { retrofit.create(HomeFeedApi::class.java) }
    val homeFeedApiRx: Observable<HomeFeedApi> by observable { retrofit.create(HomeFeedApi::class.java) }

    val carSellApi: CarSellApi by lazy { retrofit.create(CarSellApi::class.java) }
    val carSellApiRx: Observable<CarSellApi> by observable { retrofit.create(CarSellApi::class.java) }

    val storeApi: StoreApi by lazy { retrofit.create(StoreApi::class.java) }
    val storeApiRx: Observable<StoreApi> by observable { retrofit.create(StoreApi::class.java) }

    val dealChannelApi: DealChannelApi by lazy { retrofit.create(DealChannelApi::class.java) }
    val dealChannelApiRx: Observable<DealChannelApi> by observable { retrofit.create(DealChannelApi::class.java) }

    val charitiesApi: CharitiesApi by lazy { retrofit.create(CharitiesApi::class.java) }
    val charitiesApiRx: Observable<CharitiesApi> by observable { retrofit.create(CharitiesApi::class.java) }

    val abTestingApi: AbTestingApi by lazy { retrofit.create(AbTestingApi::class.java) }
    val abTestingApiRx: Observable<AbTestingApi> by observable { retrofit.create(AbTestingApi::class.java) }

    /**
     * Fields mirror the parameters of the first constructor, and each starts as null, which that
     * constructor treats as "use the default".
     */
    class Builder {
        private var environment: ApiEnvironment? = null
        private var userAgent: String? = null
        private var credentials: Credentials? = null
        private var logLevel: HttpLoggingInterceptor.Level? = null
        private var clientBuilder: OkHttpClient.Builder? = null
        private var scheduler: Scheduler? = null
        private var uniqueClientId: String? = null
    }

    /**
     * The token key and secret are passed as functions, so the interceptors and
     * `LegacyCredentialsProvider` receive the providers themselves rather than values fixed when
     * this object was made.
     */
    data class ClientConfiguration(
            val uniqueClientId: String,
            val userAgent: String,

            val authServiceClientId: String,
            val authServiceRedirectUri: String,

            val consumerKey: String,
            val consumerSecret: String,

            val tokenKeyProvider: () -> String = { "" },
            val tokenSecretProvider: () -> String = { "" },
            val endSessionUrl: String,
            val scopes: List<String>
    )

    /**
     * Entry point for building a wrapper; the private constructors cannot be called from outside.
     */
    companion object {

        /**
         * Creates a [FenreVelWrapper] whose client signs requests with XAuth when [useXAuth] is set,
         * and otherwise authenticates requests through an [AuthService].
         */
        operator fun invoke(
                applicationContext: Context,
                configuration: ClientConfiguration,
                authServiceAnalytics: AuthServiceAnalytics,

                logger: Logger = Logger.default(),

                useXAuth: Boolean = true,

                enableTokenSwap: Boolean = true,
                webViewRedirectTimeout: Long? = null,
                debug: Boolean = false,

                defaultScheduler: Scheduler? = null,
                okHttpClientBuilder: OkHttpClient.Builder
        ): FenreVelWrapper {
            // Replaces the process-wide logger, so the last `invoke` call decides which logger all
            // code using `Logger.instance` sees.
            Logger.instance = logger

            // Read once here and shared by the auth service, every interceptor, the authenticator
            // and the wrapper, so all of them target the same environment.
            val selectedEnvironment = EnvironmentPreferences(applicationContext).selectedEnvironment

            // Token swap only applies when requests go through the auth service
            val authServiceEnabled = enableTokenSwap && !useXAuth

            // The default config is copied only to override the redirect timeout. For example,
            // with `webViewRedirectTimeout` null the default timeout stays, and with 5000 it
            // becomes 5000.
            val controllerCredentials = AuthServiceConfig(
                    configuration.authServiceClientId,
                    configuration.authServiceRedirectUri,
                    consumerKey = configuration.consumerKey,
                    consumerSecret = configuration.consumerSecret,
                    tokenMigrationEnabled = authServiceEnabled,
                    debuggingEnabled = debug,
                    endSessionUrl = configuration.endSessionUrl,
                    scopes = configuration.scopes

            ).let { defaultConfiguration ->
                defaultConfiguration.copy(
                        defaultRedirectTimeoutMillis = webViewRedirectTimeout
                                ?: defaultConfiguration.defaultRedirectTimeoutMillis
                )
            }
            // Created even when `useXAuth` is true, and then passed to the wrapper as
            // `authService` in both modes; only the non-XAuth path wires it into the client.
            val controller = AuthService(
                    configuration.uniqueClientId,
                    applicationContext,
                    authServiceAnalytics,
                    selectedEnvironment,
                    controllerCredentials,
                    LegacyCredentialsProvider(configuration.tokenKeyProvider, configuration.tokenSecretProvider)
            )

            // This logger is added as an application interceptor, unlike the network logger in the
            // first constructor. `debug` true logs full bodies, false logs nothing.
            val network = HttpLoggingInterceptor().apply {
                level = when (debug) {
                    true -> HttpLoggingInterceptor.Level.BODY
                    false -> HttpLoggingInterceptor.Level.NONE
                }
            }

            // Application interceptors run in list order, so the user agent and client id
            // interceptors act before the chosen auth interceptor, and the logger last sees the
            // request as those three passed it on.
            val interceptors = listOf(
                    UserAgentInterceptor(configuration.userAgent),
                    ClientIdInterceptor(configuration.uniqueClientId, selectedEnvironment),
                    if (useXAuth) {
                        // Signs with the consumer key and secret plus the token providers; no
                        // `AuthService` is involved on this path.
                        XAuthInterceptor(
                                selectedEnvironment,
                                configuration.consumerKey,
                                configuration.consumerSecret,
                                configuration.tokenKeyProvider,
                                configuration.tokenSecretProvider
                        )
                    } else {
                        // Uses the same `controller` that the authenticator below and the returned
                        // wrapper hold.
                        AuthServiceInterceptor(applicationContext, selectedEnvironment, controller)
                    },
                    network
            )
            // OkHttp calls an authenticator when a response is 401, so with XAuth such responses
            // are returned to the caller unchanged.
            if (!useXAuth) {
                // Lets the auth service re-authenticate requests rejected by the server
                okHttpClientBuilder.authenticator(AuthServiceAuthenticator(controller, applicationContext, selectedEnvironment))
            }
            // Appended to the caller's builder after any interceptors it already had, so those run
            // first; the caller's builder object itself is changed.
            okHttpClientBuilder.interceptors().addAll(interceptors)
            Tls12SocketFactory.enable(okHttpClientBuilder)

            // This client is handed on unchanged; the second constructor adds no security or
            // network logging interceptors to it.
            val okHttpClient = okHttpClientBuilder.build()

            // Only `oAuthApi` reads these, taking the consumer key and secret from
            // `configuration`.
            val credentials = object : Credentials() {
                override fun getConsumerKey(): String = configuration.consumerKey
                override fun getConsumerSecret(): String = configuration.consumerSecret
            }
            // Uses the constructor that keeps `controller`, so `authService` is set on wrappers
            // created here.
            return FenreVelWrapper(selectedEnvironment, okHttpClient, defaultScheduler, credentials, controller)
        }
    }
}
