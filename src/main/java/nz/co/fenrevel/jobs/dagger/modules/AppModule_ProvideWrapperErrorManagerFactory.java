/*
 * Creates a WrapperErrorManager from an ObjectMapper, Session, AuthManager and BucketsManager.
 * Unlike the instance-based factories beside it, it keeps no AppModule field. It calls the static
 * AppModule.provideWrapperErrorManager directly. The four providers are read in constructor order
 * on each get(), and the result is null-checked before it is returned.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.registration.WrapperErrorManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;

/**
 * No module reference is held, because the provider method is called statically on the AppModule
 * class. create and the constructor therefore take only the providers.
 */
public final class AppModule_ProvideWrapperErrorManagerFactory implements Factory<WrapperErrorManager> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BucketsManager> bucketsManagerProvider;

  public AppModule_ProvideWrapperErrorManagerFactory(Provider<ObjectMapper> objectMapperProvider,
      Provider<Session> sessionProvider, Provider<AuthManager> authManagerProvider,
      Provider<BucketsManager> bucketsManagerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.sessionProvider = sessionProvider;
    this.authManagerProvider = authManagerProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
  }

  @Override
  public WrapperErrorManager get() {
    // The dependencies are read in this order: object mapper, session, auth manager, buckets
    // manager. Reordering the parameters of the module method requires matching this call.
    return provideWrapperErrorManager(objectMapperProvider.get(), sessionProvider.get(), authManagerProvider.get(), bucketsManagerProvider.get());
  }

  public static AppModule_ProvideWrapperErrorManagerFactory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<Session> sessionProvider,
      Provider<AuthManager> authManagerProvider, Provider<BucketsManager> bucketsManagerProvider) {
    return new AppModule_ProvideWrapperErrorManagerFactory(objectMapperProvider, sessionProvider, authManagerProvider, bucketsManagerProvider);
  }

  public static WrapperErrorManager provideWrapperErrorManager(ObjectMapper objectMapper,
      Session session, AuthManager authManager, BucketsManager bucketsManager) {
    // A static call, so no AppModule instance has to exist for this binding. A null return still
    // fails with this message.
    return Preconditions.checkNotNull(AppModule.provideWrapperErrorManager(objectMapper, session, authManager, bucketsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
