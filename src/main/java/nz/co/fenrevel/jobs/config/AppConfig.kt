package nz.co.fenrevel.jobs.config

import android.content.Context

import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.jobs.config.subconfig.AuthSubConfig
import nz.co.fenrevel.jobs.config.subconfig.DebugSubConfig
import nz.co.fenrevel.jobs.config.subconfig.HomeSubConfig
import nz.co.fenrevel.jobs.config.subconfig.JobsApplicationSubConfig
import nz.co.fenrevel.jobs.config.subconfig.MiscSubConfig
import nz.co.fenrevel.jobs.config.subconfig.MyJobsSubConfig
import nz.co.fenrevel.jobs.config.subconfig.ProfileSubConfig

import timber.log.Timber

/**
 * Configuration subclass for the jobs application. Each sub config
 * is responsible for a subset of app configuration. When a new sub config is
 * created, it should be added to this class.
 */
class AppConfig(appContext: Context, private val remoteConfig: FirebaseRemoteConfig) : Config(appContext) {

    val profile = ProfileSubConfig(provideConfigApi())
    val myJobs = MyJobsSubConfig(provideConfigApi())
    val home = HomeSubConfig(provideConfigApi())
    val misc = MiscSubConfig(provideConfigApi())
    val debug = DebugSubConfig(provideConfigApi())
    val jobsApplication = JobsApplicationSubConfig(provideConfigApi())
    val auth = AuthSubConfig(provideConfigApi())

    /**
     * Runs on the io scheduler because Tasks.await blocks the calling thread until the fetch
     * finishes.
     */
    fun fetchRemoteConfigAsync() {
        Timber.d("Fetching remote config")
        // Completable ignores the callable's true or false. A failed fetch still reaches
        // onComplete; only a thrown exception reaches onError.
        Completable.fromCallable {
            var cacheExpiration: Long = misc.configExpirationTime
            if (remoteConfig.info.configSettings.isDeveloperModeEnabled) {
                // If in developer mode cacheExpiration is set to 0, ie all fetches from the server
                cacheExpiration = 0
            }

            // In developer mode an expiration of 0 means every fetch goes to the server, bypassing
            // the cached values.
            val task = remoteConfig.fetch(cacheExpiration)
            Tasks.await(task)
            if (task.isSuccessful) {
                Timber.d("Remote Config fetch succeeded")

                // After config data is successfully fetched, it must be activated before newly fetched
                // values are returned.
                remoteConfig.activateFetched()
                true
            } else {
                Timber.e("Remote Config fetch failed")
                false
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    // do nothing
                }

                // Runs on the main thread because of observeOn. It also runs after a failed fetch
                // that didn't throw.
                override fun onComplete() {
                    Timber.d("Remote Config fetched")
                }

                override fun onError(e: Throwable) {
                    Timber.e(e, "Remote Config fetch failed")
                }
            })
    }
}
