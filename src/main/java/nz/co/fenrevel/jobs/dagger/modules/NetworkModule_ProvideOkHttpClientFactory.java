/*
 * Adapts NetworkModule's OkHttpClient method to the Factory interface. get() resolves the wrapper,
 * then passes it with the held module to the static provideOkHttpClient, which rejects a null
 * result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient by asking NetworkModule, with the FenreVelWrapper resolved first.
 * Nothing is cached here, so each get() calls the module again.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, wrapperProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, wrapperProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, FenreVelWrapper wrapper) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a null client fails here rather than wherever it is later used.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
