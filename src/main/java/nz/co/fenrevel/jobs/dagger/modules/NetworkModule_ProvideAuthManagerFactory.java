/*
 * Supplies an AuthManager by calling provideAuthManager on a held NetworkModule instance with a
 * Session and a FenreVelWrapper. get() resolves the Session first and the wrapper second from
 * their providers. It then hands the module and both values to the static provideAuthManager,
 * which null-checks the result. The static helper lets callers that already hold a module, Session
 * and wrapper build an AuthManager without providers.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  /**
   * The module instance that builds the AuthManager; it is stored once and reused by every get()
   * call.
   */
  private final NetworkModule module;

  private final Provider<Session> sessionProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public NetworkModule_ProvideAuthManagerFactory(NetworkModule module,
      Provider<Session> sessionProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AuthManager get() {
    // Arguments are evaluated left to right, so the Session provider is asked before the wrapper
    // provider on every call.
    return provideAuthManager(module, sessionProvider.get(), wrapperProvider.get());
  }

  public static NetworkModule_ProvideAuthManagerFactory create(NetworkModule module,
      Provider<Session> sessionProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideAuthManagerFactory(module, sessionProvider, wrapperProvider);
  }

  public static AuthManager provideAuthManager(NetworkModule instance, Session session,
      FenreVelWrapper wrapper) {
    AuthManager instance2 = instance.provideAuthManager(session, wrapper);
    // A null from the module's method throws a NullPointerException with this message, so
    // injection never yields a null AuthManager.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }
}
