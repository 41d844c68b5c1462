/*
 * Factory wrapping DiscardModule.providePresenter: it holds one Provider per dependency, and each
 * get call pulls a value from every provider and builds a presenter. The static create method is
 * the entry point for wiring, and the static providePresenter rejects a null result from the
 * module method.
 */
package nz.co.fenrevel.jobs.feature.buckets.discard.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class DiscardModule_ProvidePresenterFactory implements Factory<DiscardPresenter> {
  /**
   * Providers are stored rather than values, so dependencies are resolved only when get is called,
   * not when the factory is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<BucketsManager> bucketsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Argument order must match the module method's parameter order; all eight providers are stored
   * as given, without null checks.
   */
  public DiscardModule_ProvidePresenterFactory(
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
  public DiscardPresenter get() {
    // Each call builds a new presenter; whether the dependencies themselves are new depends on how
    // each provider is scoped.
    return providePresenter(
        sharedPreferencesProvider.get(),
        objectMapperProvider.get(),
        wrapperProvider.get(),
        sessionProvider.get(),
        bucketsManagerProvider.get(),
        networkManagerProvider.get(),
        myJobsManagerProvider.get(),
        authManagerProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point; it adds no caching or validation.
   */
  public static DiscardModule_ProvidePresenterFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<Session> sessionProvider,
      Provider<BucketsManager> bucketsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new DiscardModule_ProvidePresenterFactory(
        sharedPreferencesProvider,
        objectMapperProvider,
        wrapperProvider,
        sessionProvider,
        bucketsManagerProvider,
        networkManagerProvider,
        myJobsManagerProvider,
        authManagerProvider);
  }

  /**
   * Static so callers can build a presenter from already-resolved values without a factory
   * instance.
   */
  public static DiscardPresenter providePresenter(
      SharedPreferences sharedPreferences,
      ObjectMapper objectMapper,
      FenreVelWrapper wrapper,
      Session session,
      BucketsManager bucketsManager,
      NetworkManager networkManager,
      MyJobsManager myJobsManager,
      AuthManager authManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, because the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        DiscardModule.providePresenter(
            sharedPreferences,
            objectMapper,
            wrapper,
            session,
            bucketsManager,
            networkManager,
            myJobsManager,
            authManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
