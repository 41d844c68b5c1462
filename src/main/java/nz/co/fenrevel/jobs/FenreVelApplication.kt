/*
 * Startup for the jobs app: onCreate builds the Dagger ApplicationComponent (unless one was
 * already assigned), installs a global RxJava error handler, and injects this object's fields
 * before anything uses them. It then starts background Rx work: member profile, watchlist and
 * discarded buckets, the jobs-profile flag, search metadata, localities, categories, remote config
 * and favourites. It also sets Firebase user properties and registers forced-logout callbacks.
 * createSubComponent lets feature modules request their own Dagger subcomponents, built from
 * builders exposed by the application component. The companion holds a static reference to the
 * instance, set at construction.
 */
package nz.co.fenrevel.jobs

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.multidex.MultiDexApplication

import com.google.firebase.perf.FirebasePerformance
import com.jakewharton.disklrucache.DiskLruCache

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.mediaviewer.di.MediaViewerComponent
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.configuration.ui.ConfigProvider
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent
import nz.co.fenrevel.jobs.analytics.firebase.FirebaseUserPropertiesLogger
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.config.AppEnvConfig
import nz.co.fenrevel.jobs.config.AppPreferences
import nz.co.fenrevel.jobs.config.UserPreferences
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent
import nz.co.fenrevel.jobs.dagger.components.DaggerApplicationComponent
import nz.co.fenrevel.jobs.dagger.components.JobApplicationAppComponent
import nz.co.fenrevel.jobs.dagger.components.JobsDocumentsAppComponent
import nz.co.fenrevel.jobs.dagger.components.JobsProfileAppComponent
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule
import nz.co.fenrevel.jobs.dagger.modules.AppModule
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule
import nz.co.fenrevel.jobs.data.Session
import nz.co.fenrevel.jobs.debug.DayNightCallbacks
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent
import nz.co.fenrevel.jobs.util.CrashLogUtil
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetaDataDownloadManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.flows.logout.ForcedLogoutHandler

import okhttp3.OkHttpClient

import timber.log.Timber

/**
 * Serves as the app's DaggerApplication and ConfigProvider; appConfig meets the ConfigProvider
 * contract only after injection in onCreate, so reading it earlier throws.
 */
open class FenreVelApplication : MultiDexApplication(), DaggerApplication, ConfigProvider {

    @Inject
    override lateinit var appConfig: AppConfig

    init {
        // Runs at construction, before onCreate, so getContext works early; the injected fields
        // are still unset at that point.
        instance = this
    }

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var appEnvConfig: AppEnvConfig

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var bucketsManager: BucketsManager

    @Inject
    lateinit var categoriesManager: CategoriesManager

    @Inject
    lateinit var localitiesManager: LocalitiesManager

    /**
     * Nullable and exposed as a plain Java field instead of lateinit; its value is passed
     * unchanged to the search metadata download in onCreate.
     */
    @Inject
    @JvmField
    var diskLruCache: DiskLruCache? = null

    @Inject
    lateinit var refreshFavouritesUseCase: RefreshFavouritesUseCase


    /**
     * The Disposables returned by the subscriptions below are discarded, so this work is not tied
     * to any lifecycle and runs until it completes.
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()

        // A subclass or test can assign applicationComponent before onCreate; this check keeps
        // that component instead of building a new one.
        if (!::applicationComponent.isInitialized) {
            applicationComponent = createComponent()
        }
        // Installed before any subscription below, so errors from startup streams that cannot be
        // delivered go through this handler.
        setRxErrorHandler()

        // Must come before every use of an @Inject field below; any earlier access to a lateinit
        // field throws UninitializedPropertyAccessException.
        applicationComponent.inject(this)
        createPushNotificationsChannels()
        CrashLogUtil.initialize(this, appEnvConfig, appPreferences)

        @Suppress("CheckResult")
        if (authManager.isLoggedIn && session.memberEmailAddress == null) {
            accountManager.retrieveAuthenticatedProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { Timber.w("Error loading member info") }
                    .subscribe { response ->
                        if (response.isSuccessful && response.body() != null)
                            // Non-null was checked in the condition above, and the second body()
                            // call reads the same response.
                            session.saveAuthenticatedProfile(response.body()!!)
                        else Timber.w("Error loading member info")
                    }
        }
        if (authManager.isLoggedIn) {
            // These subscriptions have no error consumer, so a failure reaches the global handler
            // installed by setRxErrorHandler.
            bucketsManager.retrieveAllWatchlist().subscribe()
            bucketsManager.retrieveAllDiscarded().subscribe()

            // hasJobsProfile is a nullable Boolean; both null (never checked) and false fall
            // through to the network lookup below.
            if (userPreferences.hasJobsProfile == true) {
                FirebaseUserPropertiesLogger.setHasProfileUserProperty(this, true)
            } else {
                accountManager.retrieveJobsProfileId()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { jobsProfileId ->
                            if (jobsProfileId.isPresent) {
                                accountManager.isJobsProfileActive(jobsProfileId.get())
                            } else {
                                // When there is no profile id, the result is false without a
                                // second request.
                                Single.just(false)
                            }
                        }
                        .subscribe({ hasJobsProfile ->
                            userPreferences.hasJobsProfile = hasJobsProfile
                            // Only a false result is logged here; a true result is stored, so the
                            // first branch logs true on the next launch.
                            if (!hasJobsProfile) {
                                FirebaseUserPropertiesLogger.setHasProfileUserProperty(this, false)
                            }
                        }, {
                            Timber.w(it, "Error loading jobs profile")
                        })
            }
        } else {
            // A logged-out user clears the property by passing null.
            FirebaseUserPropertiesLogger.setHasProfileUserProperty(this, null)
        }

        // areNotificationsEnabled requires API 24, so older devices never set this property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            FirebaseUserPropertiesLogger.setPushNotificationEnabledUserProperty(
                    this,
                    notificationManager.areNotificationsEnabled()
            )
        }
        // Takes the wrapper through getComponent() rather than from the injected wrapper field.
        SearchMetaDataDownloadManager.downloadSearchParameters(component.wrapper, diskLruCache)
        localitiesManager.retrieveLocalities()
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error retrieving localities on application create")
                    // Failures are replaced with an empty stream, so they are logged here and
                    // never reach the global Rx handler.
                    Observable.empty()
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        categoriesManager.retrieveCategories()
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error retrieving categories on application create")
                    Observable.empty()
                }
                .subscribeOn(Schedulers.io())
                .subscribe()

        // Nothing in onCreate waits for this fetch before appConfig.misc is read below.
        appConfig.fetchRemoteConfigAsync()

        if (authManager.isLoggedIn) {
            refreshFavouritesUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .doFinally {
                        // doFinally runs after success, error or disposal alike, so this log line
                        // does not mean the refresh succeeded.
                        Timber.i("refreshFavouritesUseCase In Application Class")
                    }
                    .subscribe()
        }

        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = appConfig.misc.firebasePerformanceEnabled
        DayNightCallbacks.apply(appConfig)
        // Supplies the forced-logout flow with callbacks to clear session and bucket data, open
        // login, and restart the app.
        ForcedLogoutHandler.apply(
                app = this,
                authService = wrapper.authService,
                clearCachedCredentials = { session.clear(bucketsManager) },
                goToLoginActivity = { LoginActivity.start(it) },
                restartApp = { AuthManager.restartOnForceLogout(it) }
        )
    }

    /**
     * Returns the lateinit component, so calling this before onCreate throws.
     */
    override fun getComponent() = applicationComponent

    /**
     * Every branch uses an unchecked cast to T. Any class not listed throws
     * IllegalArgumentException. For example, JobsProfileComponent::class.java first builds a
     * JobsProfileAppComponent, then passes its seven profile managers into the feature builder.
     */
    override fun <T : Any?> createSubComponent(type: Class<T>): T = when (type) {
        JobsProfileComponent::class.java -> {
            val component = applicationComponent
                    .jobsProfileAppComponentBuilder
                    .build()
            applicationComponent.jobsProfileComponentBuilder()
                    .errorManager(component.profileErrorManager)
                    .sessionManager(component.profileSessionManager)
                    .analyticsLogger(component.profileAnalyticsLogger)
                    .localitiesManager(component.profileLocalitiesManager)
                    .categoriesManager(component.profileCategoriesManager)
                    .remoteConfigManager(component.profileRemoteConfigManager)
                    .actionsManager(component.profileActionsManager)
                    .build() as T
        }
        // Follows the same two-step pattern, wiring five job-application dependencies.
        JobApplicationComponent::class.java -> {
            val component = applicationComponent
                    .jobApplicationAppComponentBuilder
                    .build()
            applicationComponent.jobApplicationComponentBuilder()
                    .analyticsLogger(component.jobApplicationAnalyticsLogger)
                    .errorManager(component.jobApplicationErrorManager)
                    .bucketsManager(component.jobApplicationBucketsManager)
                    .sessionManager(component.jobApplicationSessionManager)
                    .preferencesManager(component.jobApplicationPreferencesManager)
                    .build() as T

        }

        JobsDocumentsComponent::class.java -> {
            val component = applicationComponent
                    .jobsDocumentsAppComponentBuilder
                    .build()
            // Uses the preferences manager named jobApplicationPreferencesManager, read from the
            // documents app component.
            applicationComponent.jobsDocumentsComponentBuilder()
                    .contentResolver(component.contentResolver)
                    .analyticsLogger(component.documentsAnalyticsLogger)
                    .errorManager(component.documentsErrorManager)
                    .preferencesManager(component.jobApplicationPreferencesManager)
                    .build() as T
        }

        // Registration's dependencies come directly from the application component, with no
        // intermediate component.
        RegistrationComponent::class.java -> applicationComponent.registrationComponentBuilder()
                .errorHandler(applicationComponent.registrationErrorHandler)
                .registrationProgressCallback(applicationComponent.registrationProgressCallback)
                .build() as T

        MediaViewerComponent::class.java -> applicationComponent.mediaViewerComponentBuilder()
                .build() as T

        ForgotPasswordComponent::class.java -> applicationComponent.forgotPasswordComponentBuilder()
                .build() as T

        else -> throw IllegalArgumentException("Unknown Component Type")
    }


    /**
     * protected open lets a subclass swap the graph, which the isInitialized check in onCreate
     * also allows. AppModule receives this application as its context source.
     */
    protected open fun createComponent(): ApplicationComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(this))
            .buildTypeModule(BuildTypeModule())
            .analyticsModule(AnalyticsModule())
            .networkModule(NetworkModule())
            .build()

    /**
     * Public and mutable so it can be set before onCreate runs.
     */
    lateinit var applicationComponent: ApplicationComponent

    private fun createPushNotificationsChannels() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every start; creating a channel with an id that already exists does not add
            // a second channel.
            val id = this.getString(R.string.push_notification_channel_id_tips)
            val name = this.getString(R.string.push_notification_channel_name_tips)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Register the channel with the system; you can't change the importance
            // or other notification behaviours after this.
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                    NotificationChannel(
                            id,
                            name,
                            importance
                    )
            )
        }
    }

    companion object {

        /**
         * Assigned in init, so once any instance has been constructed it always holds the latest
         * one.
         */
        lateinit var instance: FenreVelApplication

        @JvmStatic
        fun getContext(): Context? {
            // Declared as returning Context?, but reading instance before construction throws
            // UninitializedPropertyAccessException instead of returning null.
            return instance
        }

        /**
         * Handles errors RxJava 2 could not deliver to a consumer; these mostly arrive
         * wrapped in an [UndeliverableException].
         */
        private fun setRxErrorHandler() {
            // Only the outer error type is matched. An UndeliverableException that wraps an
            // IOException is unwrapped to that IOException and logged. A bare IOException or
            // InterruptedException is dropped silently.
            RxJavaPlugins.setErrorHandler { error ->
                val actualException = when (error) {
                    is UndeliverableException -> error.cause ?: NullPointerException(
                            "Cause of undeliverable exception null: $error"
                    )
                    is IOException, is InterruptedException -> return@setErrorHandler
                    is NullPointerException, is IllegalArgumentException, is IllegalStateException -> {
                        // A bare NPE, IllegalArgumentException or IllegalStateException is passed
                        // to the thread's uncaught-exception handler, which on Android normally
                        // ends the process.
                        Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error)
                        return@setErrorHandler
                    }
                    else -> error
                }
                // All remaining errors, including unwrapped causes and
                // OnErrorNotImplementedException from streams with no error consumer, are only
                // logged.
                Timber.e(actualException, "Undeliverable exception received")
            }
        }

    }

}
