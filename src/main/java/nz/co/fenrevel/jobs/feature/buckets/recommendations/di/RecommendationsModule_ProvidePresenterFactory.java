/*
 * Supplies RecommendationsPresenter instances to Dagger on demand. It keeps one Provider per
 * dependency, and each get() pulls a value from every provider and passes them to
 * RecommendationsModule.providePresenter. The constructor and the static create method are two
 * equivalent ways to build the factory. The static providePresenter overload lets a caller that
 * already holds the values skip the providers. Nothing is cached here, because the module builds a
 * new presenter each time.
 */
package nz.co.fenrevel.jobs.feature.buckets.recommendations.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class RecommendationsModule_ProvidePresenterFactory implements Factory<RecommendationsPresenter> {
  /**
   * Each of the ten provider fields is set once in the constructor and read on every get(). None
   * is checked for null here, so a null provider only fails when get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<BucketsManager> bucketsManagerProvider;

  private final Provider<RecommendationsManager> recommendationsManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public RecommendationsModule_ProvidePresenterFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Session> sessionProvider,
      Provider<BucketsManager> bucketsManagerProvider,
      Provider<RecommendationsManager> recommendationsManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionProvider = sessionProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
    this.recommendationsManagerProvider = recommendationsManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RecommendationsPresenter get() {
    // Calls each provider's get() left to right in argument order, so a provider that throws stops
    // the later ones from being asked. The values then go through the null-checking
    // providePresenter below.
    return providePresenter(sharedPreferencesProvider.get(), objectMapperProvider.get(), wrapperProvider.get(), sessionProvider.get(), bucketsManagerProvider.get(), recommendationsManagerProvider.get(), analyticsLoggerProvider.get(), networkManagerProvider.get(), myJobsManagerProvider.get(), authManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static RecommendationsModule_ProvidePresenterFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Session> sessionProvider,
      Provider<BucketsManager> bucketsManagerProvider,
      Provider<RecommendationsManager> recommendationsManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new RecommendationsModule_ProvidePresenterFactory(sharedPreferencesProvider, objectMapperProvider, wrapperProvider, sessionProvider, bucketsManagerProvider, recommendationsManagerProvider, analyticsLoggerProvider, networkManagerProvider, myJobsManagerProvider, authManagerProvider);
  }

  public static RecommendationsPresenter providePresenter(SharedPreferences sharedPreferences,
      ObjectMapper objectMapper, FenreVelWrapper wrapper, Session session,
      BucketsManager bucketsManager, RecommendationsManager recommendationsManager,
      AnalyticsLogger analyticsLogger, NetworkManager networkManager,
      MyJobsManager myJobsManager, AuthManager authManager) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module returns null; otherwise the presenter is returned unchanged.
    return Preconditions.checkNotNull(RecommendationsModule.providePresenter(sharedPreferences, objectMapper, wrapper, session, bucketsManager, recommendationsManager, analyticsLogger, networkManager, myJobsManager, authManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
