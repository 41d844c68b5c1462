/*
 * Supplies an Alertables object by calling provideAlertables on a held NetworkModule instance with
 * a Context from the provider. get() passes the stored module and the freshly fetched Context to
 * the static provideAlertables. That helper returns the module's result only if it is non-null.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;

public final class NetworkModule_ProvideAlertablesFactory implements Factory<Alertables> {
  /**
   * The module instance whose method builds Alertables; it must be supplied when the factory is
   * built, through the constructor or create().
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAlertablesFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Alertables get() {
    // Each call asks for a Context again but always reuses the same module.
    return provideAlertables(module, contextProvider.get());
  }

  public static NetworkModule_ProvideAlertablesFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAlertablesFactory(module, contextProvider);
  }

  public static Alertables provideAlertables(NetworkModule instance, Context context) {
    Alertables instance2 = instance.provideAlertables(context);
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }
}
