/*
 * Supplies a NetworkManager from NetworkModule.provideNetworkManager using an Android Context.
 * get() resolves the Context and passes it with the module to the static helper, which invokes the
 * module and rejects a null result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;

public final class NetworkModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkManagerFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    // The Context is fetched on each call, and the module is invoked each time, so no
    // NetworkManager is held by this factory.
    return provideNetworkManager(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkManagerFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkManagerFactory(module, contextProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below.
   */
  public static NetworkManager provideNetworkManager(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideNetworkManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
