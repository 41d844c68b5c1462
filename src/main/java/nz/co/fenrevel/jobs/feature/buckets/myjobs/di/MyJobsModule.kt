/*
 * Builds MyJobsPresenter from its nine dependencies and passes them in the order of the
 * presenter's constructor. The presenter then forwards all of them except appPreferences to its
 * base class, with networkManager placed before myJobsManager.
 */
package nz.co.fenrevel.jobs.feature.buckets.myjobs.di

import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import nz.co.fenrevel.jobs.config.AppPreferences
import nz.co.fenrevel.jobs.data.Session
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsPresenter
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

object MyJobsModule {

  /**
   * JvmStatic exposes this as a static method to Java callers.
   */
  @JvmStatic
  fun providePresenter(
      sharedPreferences: SharedPreferences,
      objectMapper: ObjectMapper,
      wrapper: FenreVelWrapper,
      session: Session,
      bucketsManager: BucketsManager,
      myJobsManager: MyJobsManager,
      networkManager: NetworkManager,
      authManager: AuthManager,
      appPreferences: AppPreferences): MyJobsPresenter {
    // A new presenter is built on every call, since nothing here keeps an instance.
    return MyJobsPresenter(sharedPreferences, objectMapper, wrapper, session, bucketsManager,
        myJobsManager, networkManager, authManager, appPreferences)
  }

}
