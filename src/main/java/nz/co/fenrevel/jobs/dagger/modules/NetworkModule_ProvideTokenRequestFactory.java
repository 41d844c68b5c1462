/*
 * Dagger factory that produces a TokenRequest through NetworkModule. Each get() call pulls a
 * wrapper and an OkHttpClient from their providers and passes them to the module's
 * provideTokenRequest. The static provideTokenRequest lets callers run the module method with
 * values they already hold.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.TokenRequest;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideTokenRequestFactory implements Factory<TokenRequest> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideTokenRequestFactory(
      NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TokenRequest get() {
    // Both providers are resolved and the module method is called again on every get(), so this
    // factory keeps no instance between calls.
    return provideTokenRequest(module, wrapperProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideTokenRequestFactory create(
      NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideTokenRequestFactory(module, wrapperProvider, clientProvider);
  }

  public static TokenRequest provideTokenRequest(
      NetworkModule instance, FenreVelWrapper wrapper, OkHttpClient client) {
    // A null result from the module throws a NullPointerException with this message, instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideTokenRequest(wrapper, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
