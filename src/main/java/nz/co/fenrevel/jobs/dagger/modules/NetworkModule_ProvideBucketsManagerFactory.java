/*
 * Wires NetworkModule.provideBucketsManager into the graph. get() resolves a FenreVelWrapper
 * through wrapperProvider, then passes it with the module to the static helper, which invokes the
 * module method and checks its result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Supplies BucketsManager from the module and fetches a FenreVelWrapper on every get(). This class
 * keeps no built instance, so nothing is cached here.
 */
public final class NetworkModule_ProvideBucketsManagerFactory implements Factory<BucketsManager> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public NetworkModule_ProvideBucketsManagerFactory(
      NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public BucketsManager get() {
    // The wrapper provider is asked first, so if it throws, the module method is never reached and
    // the exception leaves get() unchanged.
    return provideBucketsManager(module, wrapperProvider.get());
  }

  public static NetworkModule_ProvideBucketsManagerFactory create(
      NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideBucketsManagerFactory(module, wrapperProvider);
  }

  /**
   * This helper can also be called directly with a wrapper already in hand. A null manager from
   * the module fails with NullPointerException.
   */
  public static BucketsManager provideBucketsManager(NetworkModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideBucketsManager(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
