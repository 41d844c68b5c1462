/*
 * Wraps NetworkModule.provideSession as a Factory: get() resolves a Context and the wrapper, then
 * passes both with the held module to the static provideSession and returns what the module
 * builds. No result is kept, so two get() calls make two module calls and may yield two distinct
 * Sessions, depending on the module.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Produces the Session from a Context and the FenreVelWrapper. Context is resolved before the
 * wrapper, so a failure building the wrapper comes after the Context lookup.
 */
public final class NetworkModule_ProvideSessionFactory implements Factory<Session> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public NetworkModule_ProvideSessionFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public Session get() {
    return provideSession(module, contextProvider.get(), wrapperProvider.get());
  }

  public static NetworkModule_ProvideSessionFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideSessionFactory(module, contextProvider, wrapperProvider);
  }

  /**
   * Public and static, so the module call and its null check can be used with values already in
   * hand.
   */
  public static Session provideSession(NetworkModule instance, Context context,
      FenreVelWrapper wrapper) {
    // A null Session from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSession(context, wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
