/*
 * Builds a MyJobsPresenter for Dagger by taking one value from each of nine providers and passing
 * them to MyJobsModule.providePresenter. The constructor and the static create method only store
 * the providers, so nothing is resolved until get is called. Each call to get asks every provider
 * again, so whether callers share a presenter or its dependencies depends on how those providers
 * are scoped. The static providePresenter can also be called directly with values already in hand,
 * and it rejects a null result from the module by throwing.
 */
package nz.co.fenrevel.jobs.feature.buckets.myjobs.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class MyJobsModule_ProvidePresenterFactory implements Factory<MyJobsPresenter> {
  /**
   * The providers are kept in the same order as providePresenter's parameters, and get unwraps
   * them positionally in that order.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<BucketsManager> bucketsManagerProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects
   * on the dependency graph.
   */
  public MyJobsModule_ProvidePresenterFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<Session> sessionProvider, Provider<BucketsManager> bucketsManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionProvider = sessionProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MyJobsPresenter get() {
    // Providers are resolved left to right. If any provider throws, construction stops before
    // MyJobsModule.providePresenter runs.
    return providePresenter(sharedPreferencesProvider.get(), objectMapperProvider.get(), wrapperProvider.get(), sessionProvider.get(), bucketsManagerProvider.get(), myJobsManagerProvider.get(), networkManagerProvider.get(), authManagerProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor. It lets the component wire the factory without naming the
   * class's constructor.
   */
  public static MyJobsModule_ProvidePresenterFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<Session> sessionProvider, Provider<BucketsManager> bucketsManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new MyJobsModule_ProvidePresenterFactory(sharedPreferencesProvider, objectMapperProvider, wrapperProvider, sessionProvider, bucketsManagerProvider, myJobsManagerProvider, networkManagerProvider, authManagerProvider, appPreferencesProvider);
  }

  public static MyJobsPresenter providePresenter(SharedPreferences sharedPreferences,
      ObjectMapper objectMapper, FenreVelWrapper wrapper, Session session,
      BucketsManager bucketsManager, MyJobsManager myJobsManager, NetworkManager networkManager,
      AuthManager authManager, AppPreferences appPreferences) {
    // A null from the module becomes an exception here, so neither get nor direct callers of this
    // method ever receive null.
    return Preconditions.checkNotNull(MyJobsModule.providePresenter(sharedPreferences, objectMapper, wrapper, session, bucketsManager, myJobsManager, networkManager, authManager, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
