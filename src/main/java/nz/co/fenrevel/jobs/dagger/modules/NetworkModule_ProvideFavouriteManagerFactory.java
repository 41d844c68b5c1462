/*
 * Exposes NetworkModule.provideFavouriteManager as a Dagger Factory. get() obtains a wrapper from
 * wrapperProvider and forwards it with the module to the static helper, which invokes the module
 * method and requires a non-null result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Supplies FavouriteManager. The FenreVelWrapper is fetched from its provider on each get(), and
 * nothing is held between calls.
 */
public final class NetworkModule_ProvideFavouriteManagerFactory implements Factory<FavouriteManager> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public NetworkModule_ProvideFavouriteManagerFactory(
      NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public FavouriteManager get() {
    // If wrapperProvider.get() throws, the module is not called and the exception propagates from
    // here.
    return provideFavouriteManager(module, wrapperProvider.get());
  }

  public static NetworkModule_ProvideFavouriteManagerFactory create(
      NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideFavouriteManagerFactory(module, wrapperProvider);
  }

  /**
   * This is the static entry for a caller that supplies its own wrapper. A null from the module
   * becomes a NullPointerException with the message shown.
   */
  public static FavouriteManager provideFavouriteManager(NetworkModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideFavouriteManager(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
