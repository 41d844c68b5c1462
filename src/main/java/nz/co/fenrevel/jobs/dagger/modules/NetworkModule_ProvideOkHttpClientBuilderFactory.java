/*
 * Produces an OkHttpClient.Builder from NetworkModule.provideOkHttpClientBuilder, given a Set of
 * OkHttp Interceptors. get() resolves the set and passes it with the module to the static helper,
 * which calls the module and rejects a null builder.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  /**
   * The whole set comes from a single provider and is passed on as is. An empty set reaches the
   * module unchanged.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(
      NetworkModule module, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The module is asked on each call. Because a Builder is mutable, callers configure whichever
    // instance the module returns for that call.
    return provideOkHttpClientBuilder(module, networkInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(
      NetworkModule module, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, networkInterceptorsProvider);
  }

  /**
   * Callers holding an interceptor set can use this helper directly. A null builder from the
   * module throws NullPointerException with the message below.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      NetworkModule instance, Set<Interceptor> networkInterceptors) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClientBuilder(networkInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
