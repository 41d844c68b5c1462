/*
 * Provides a NetworkErrorManager from NetworkModule.provideNetworkErrorManager, which depends on a
 * Context, an ObjectMapper, a Session and a BucketsManager. get() resolves the four in that order
 * and passes them with the module to the static helper, which calls the module and refuses null.
 * Requesting this manager therefore also triggers resolution of a BucketsManager on every call.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;

public final class NetworkModule_ProvideNetworkErrorManagerFactory implements Factory<NetworkErrorManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The BucketsManager arrives through a provider like the other inputs. Building a
   * NetworkErrorManager pulls in whatever that provider needs to produce one.
   */
  private final Provider<BucketsManager> bucketsManagerProvider;

  public NetworkModule_ProvideNetworkErrorManagerFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Session> sessionProvider,
      Provider<BucketsManager> bucketsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.sessionProvider = sessionProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
  }

  @Override
  public NetworkErrorManager get() {
    // Arguments are evaluated left to right: Context, then ObjectMapper, then Session, then
    // BucketsManager. A failure in any of them stops the remaining providers and the module call.
    return provideNetworkErrorManager(
        module,
        contextProvider.get(),
        objectMapperProvider.get(),
        sessionProvider.get(),
        bucketsManagerProvider.get());
  }

  public static NetworkModule_ProvideNetworkErrorManagerFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Session> sessionProvider,
      Provider<BucketsManager> bucketsManagerProvider) {
    return new NetworkModule_ProvideNetworkErrorManagerFactory(module, contextProvider, objectMapperProvider, sessionProvider, bucketsManagerProvider);
  }

  /**
   * This is the static path for callers that already hold all four inputs. A null result from the
   * module throws NullPointerException with the message below.
   */
  public static NetworkErrorManager provideNetworkErrorManager(
      NetworkModule instance,
      Context context,
      ObjectMapper objectMapper,
      Session session,
      BucketsManager bucketsManager) {
    return Preconditions.checkNotNull(
        instance.provideNetworkErrorManager(context, objectMapper, session, bucketsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
