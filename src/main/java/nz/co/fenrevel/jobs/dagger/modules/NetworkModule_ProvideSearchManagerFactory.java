/*
 * Adapts NetworkModule.provideSearchManager to the Factory interface, with the wrapper as its only
 * resolved input. The same held module instance receives every call, so any state it keeps is
 * shared by each SearchManager it builds.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Supplies the SearchManager from the module and the FenreVelWrapper, with a fresh module call on
 * each get().
 */
public final class NetworkModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public NetworkModule_ProvideSearchManagerFactory(NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SearchManager get() {
    return provideSearchManager(module, wrapperProvider.get());
  }

  public static NetworkModule_ProvideSearchManagerFactory create(NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideSearchManagerFactory(module, wrapperProvider);
  }

  public static SearchManager provideSearchManager(NetworkModule instance, FenreVelWrapper wrapper) {
    // Throws a NullPointerException with this message when the module returns null, so get() never
    // hands back null.
    return Preconditions.checkNotNull(instance.provideSearchManager(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
