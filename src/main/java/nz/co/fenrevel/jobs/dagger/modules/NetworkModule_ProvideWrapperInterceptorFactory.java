/*
 * Dagger factory that supplies an OkHttp Interceptor by calling
 * NetworkModule.provideWrapperInterceptor with a Session from sessionProvider. The constructor and
 * create only store the module and provider, and nothing is built until get() runs. A null result
 * from the module is rejected with a NullPointerException.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.data.Session;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideWrapperInterceptorFactory
    implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Session> sessionProvider;

  public NetworkModule_ProvideWrapperInterceptorFactory(
      NetworkModule module, Provider<Session> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Interceptor get() {
    // The session is fetched fresh on each call, and no interceptor is kept by this factory.
    return provideWrapperInterceptor(module, sessionProvider.get());
  }

  public static NetworkModule_ProvideWrapperInterceptorFactory create(
      NetworkModule module, Provider<Session> sessionProvider) {
    return new NetworkModule_ProvideWrapperInterceptorFactory(module, sessionProvider);
  }

  public static Interceptor provideWrapperInterceptor(
      NetworkModule instance, Session session) {
    return Preconditions.checkNotNull(
        instance.provideWrapperInterceptor(session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
