/*
 * Supplies a String from NetworkModule.provideUserAgent. It is the only factory here with no
 * providers, and get() just calls the static method on the held module.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideUserAgentFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideUserAgentFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserAgent(module);
  }

  public static NetworkModule_ProvideUserAgentFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUserAgentFactory(module);
  }

  public static String provideUserAgent(NetworkModule instance) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideUserAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
