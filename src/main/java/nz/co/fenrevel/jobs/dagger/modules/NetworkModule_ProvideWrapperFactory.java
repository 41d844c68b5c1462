/*
 * Builds the FenreVelWrapper, the type that the OkHttpClient, SearchManager,
 * RecommendationsManager and Session factories here take as input. get() resolves the Context,
 * ClientConfiguration, AuthServiceAnalytics, AppConfig, the OkHttpClient builder and the
 * Credentials in that order. It then hands them with the held module to the static provideWrapper,
 * which rejects null. Nothing is cached, so each get() asks every provider again, including for
 * the builder, and builds through the module again.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.FenreVelWrapper.ClientConfiguration;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.Credentials;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

/**
 * Builds the FenreVelWrapper from six inputs. It takes an OkHttpClient.Builder rather than an
 * OkHttpClient, so it does not depend on the client that NetworkModule_ProvideOkHttpClientFactory
 * builds from the wrapper. That keeps the two out of a cycle.
 */
public final class NetworkModule_ProvideWrapperFactory implements Factory<FenreVelWrapper> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  private final Provider<AuthServiceAnalytics> analyticsProvider;

  private final Provider<AppConfig> applicationConfigProvider;

  /**
   * Typed here as OkHttpClient.Builder and in the constructor as the imported Builder; both name
   * the same nested class.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Credentials> credentialsProvider;

  public NetworkModule_ProvideWrapperFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<AuthServiceAnalytics> analyticsProvider,
      Provider<AppConfig> applicationConfigProvider,
      Provider<Builder> okHttpClientBuilderProvider, Provider<Credentials> credentialsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public FenreVelWrapper get() {
    // Credentials are resolved last, so a failure in any earlier provider stops before credentials
    // are requested. The argument order matches the parameters of provideWrapper one for one.
    return provideWrapper(module, contextProvider.get(), clientConfigurationProvider.get(), analyticsProvider.get(), applicationConfigProvider.get(), okHttpClientBuilderProvider.get(), credentialsProvider.get());
  }

  public static NetworkModule_ProvideWrapperFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<AuthServiceAnalytics> analyticsProvider,
      Provider<AppConfig> applicationConfigProvider,
      Provider<Builder> okHttpClientBuilderProvider, Provider<Credentials> credentialsProvider) {
    return new NetworkModule_ProvideWrapperFactory(module, contextProvider, clientConfigurationProvider, analyticsProvider, applicationConfigProvider, okHttpClientBuilderProvider, credentialsProvider);
  }

  /**
   * Public and static, so the wrapper can be built from values already resolved, without going
   * through the providers.
   */
  public static FenreVelWrapper provideWrapper(NetworkModule instance, Context context,
      ClientConfiguration clientConfiguration, AuthServiceAnalytics analytics,
      AppConfig appConfig, Builder okHttpClientBuilder, Credentials credentials) {
    // If the module returns null, this throws a NullPointerException with the message rather than
    // passing a null wrapper on to the factories that take one.
    return Preconditions.checkNotNull(instance.provideWrapper(context, clientConfiguration, analytics, appConfig, okHttpClientBuilder, credentials), "Cannot return null from a non-@Nullable @Provides method");
  }
}
