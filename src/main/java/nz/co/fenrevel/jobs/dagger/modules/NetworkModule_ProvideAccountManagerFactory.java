/*
 * Supplies an AccountManager by calling provideAccountManager on a held NetworkModule object with
 * a FenreVelWrapper taken from a provider. The module is an instance rather than a static class,
 * so both the constructor and create() need it. get() passes the module and the fetched wrapper to
 * the static provideAccountManager, which null-checks the result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  /**
   * The module object whose instance method builds the AccountManager; it is fixed at construction
   * and shared by every get() call.
   */
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public NetworkModule_ProvideAccountManagerFactory(NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AccountManager get() {
    // The wrapper is fetched afresh on each call, while the same module object is reused.
    return provideAccountManager(module, wrapperProvider.get());
  }

  public static NetworkModule_ProvideAccountManagerFactory create(NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideAccountManagerFactory(module, wrapperProvider);
  }

  public static AccountManager provideAccountManager(NetworkModule instance,
      FenreVelWrapper wrapper) {
    AccountManager instance2 = instance.provideAccountManager(wrapper);
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }
}
