/*
 * Supplies the Credentials that NetworkModule.provideCredentials picks for an Environment. get()
 * resolves the Environment first, then passes it with the module to the static helper, which calls
 * the module and refuses a null result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.Environment;

public final class NetworkModule_ProvideCredentialsFactory implements Factory<Credentials> {
  private final NetworkModule module;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ProvideCredentialsFactory(
      NetworkModule module, Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Credentials get() {
    // The Environment is fetched on every call, so if its provider starts returning a different
    // value, the next call passes that value to the module.
    return provideCredentials(module, environmentProvider.get());
  }

  public static NetworkModule_ProvideCredentialsFactory create(
      NetworkModule module, Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvideCredentialsFactory(module, environmentProvider);
  }

  /**
   * A null from the module raises NullPointerException with the message below.
   */
  public static Credentials provideCredentials(NetworkModule instance, Environment environment) {
    return Preconditions.checkNotNull(
        instance.provideCredentials(environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
