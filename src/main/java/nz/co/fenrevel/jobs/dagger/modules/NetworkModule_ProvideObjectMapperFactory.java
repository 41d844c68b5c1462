/*
 * Adapts NetworkModule.provideObjectMapper to Dagger's Factory. get() fetches a wrapper from
 * wrapperProvider and passes it with the module to the static helper, which calls the module and
 * requires a non-null mapper. Any other factory that takes an ObjectMapper provider backed by this
 * one pulls in a wrapper too.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The ObjectMapper is produced from the FenreVelWrapper, so resolving a mapper always resolves a
 * wrapper first.
 */
public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public NetworkModule_ProvideObjectMapperFactory(
      NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ObjectMapper get() {
    // An exception from wrapperProvider.get() propagates from here without the module being
    // called.
    return provideObjectMapper(module, wrapperProvider.get());
  }

  public static NetworkModule_ProvideObjectMapperFactory create(
      NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideObjectMapperFactory(module, wrapperProvider);
  }

  /**
   * This helper can be called directly with a wrapper. A null mapper from the module results in a
   * NullPointerException.
   */
  public static ObjectMapper provideObjectMapper(NetworkModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideObjectMapper(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
