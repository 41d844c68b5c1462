/*
 * Wraps WatchlistModule.providePresenter in a Factory so a WatchlistPresenter can be built on
 * demand from eight Providers. The constructor or create only stores the providers. Each get()
 * pulls one value from every provider, in the module's parameter order, and hands them to the
 * static providePresenter, which calls the module and rejects a null result. Nothing is cached
 * here, so every get() asks each provider again and yields whatever the module builds.
 */
package nz.co.fenrevel.jobs.feature.buckets.watchlist.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class WatchlistModule_ProvidePresenterFactory implements Factory<WatchlistPresenter> {
  /**
   * One provider per presenter dependency; each is queried only when get() runs, never at
   * construction, so a provider can be supplied before its value is ready.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<BucketsManager> bucketsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  public WatchlistModule_ProvidePresenterFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<Session> sessionProvider,
      Provider<BucketsManager> bucketsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionProvider = sessionProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public WatchlistPresenter get() {
    // Calls each provider once per get(), in field order; if any provider throws, no presenter is
    // built and the exception reaches the caller.
    return providePresenter(sharedPreferencesProvider.get(), objectMapperProvider.get(), wrapperProvider.get(), sessionProvider.get(), bucketsManagerProvider.get(), networkManagerProvider.get(), myJobsManagerProvider.get(), authManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order and doing no
   * checks on them.
   */
  public static WatchlistModule_ProvidePresenterFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<Session> sessionProvider,
      Provider<BucketsManager> bucketsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new WatchlistModule_ProvidePresenterFactory(sharedPreferencesProvider, objectMapperProvider, wrapperProvider, sessionProvider, bucketsManagerProvider, networkManagerProvider, myJobsManagerProvider, authManagerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the eight values;
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so callers never receive null from here.
   */
  public static WatchlistPresenter providePresenter(SharedPreferences sharedPreferences,
      ObjectMapper objectMapper, FenreVelWrapper wrapper, Session session,
      BucketsManager bucketsManager, NetworkManager networkManager, MyJobsManager myJobsManager,
      AuthManager authManager) {
    return Preconditions.checkNotNull(WatchlistModule.providePresenter(sharedPreferences, objectMapper, wrapper, session, bucketsManager, networkManager, myJobsManager, authManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
