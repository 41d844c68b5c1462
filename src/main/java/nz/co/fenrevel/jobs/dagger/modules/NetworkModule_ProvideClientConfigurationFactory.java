/*
 * Produces a FenreVelWrapper.ClientConfiguration from two strings, a user agent and a unique
 * client id, by calling NetworkModule.provideClientConfiguration. get() reads both string
 * providers and passes them, with the module, to the static helper, which calls the module and
 * checks the result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideClientConfigurationFactory implements Factory<FenreVelWrapper.ClientConfiguration> {
  private final NetworkModule module;

  private final Provider<String> userAgentProvider;

  /**
   * Both string providers share one type, so swapping them in the constructor or in create() would
   * still compile. Only the parameter order keeps the user agent and the client id apart.
   */
  private final Provider<String> uniqueClientIdProvider;

  public NetworkModule_ProvideClientConfigurationFactory(
      NetworkModule module,
      Provider<String> userAgentProvider,
      Provider<String> uniqueClientIdProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.uniqueClientIdProvider = uniqueClientIdProvider;
  }

  @Override
  public FenreVelWrapper.ClientConfiguration get() {
    return provideClientConfiguration(module, userAgentProvider.get(), uniqueClientIdProvider.get());
  }

  public static NetworkModule_ProvideClientConfigurationFactory create(
      NetworkModule module,
      Provider<String> userAgentProvider,
      Provider<String> uniqueClientIdProvider) {
    return new NetworkModule_ProvideClientConfigurationFactory(module, userAgentProvider, uniqueClientIdProvider);
  }

  /**
   * A null configuration from the module throws NullPointerException rather than reaching callers.
   */
  public static FenreVelWrapper.ClientConfiguration provideClientConfiguration(
      NetworkModule instance, String userAgent, String uniqueClientId) {
    return Preconditions.checkNotNull(
        instance.provideClientConfiguration(userAgent, uniqueClientId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
