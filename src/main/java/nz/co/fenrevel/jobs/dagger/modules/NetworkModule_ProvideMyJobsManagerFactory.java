/*
 * Supplies a MyJobsManager by calling NetworkModule.provideMyJobsManager with a FenreVelWrapper
 * and SharedPreferences. get() resolves both from their providers and passes them, with the
 * module, to the static helper. The helper calls the module on each request and throws if the
 * result is null.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideMyJobsManagerFactory implements Factory<MyJobsManager> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Like wrapperProvider, this provider is consulted on every get(), so no preferences instance is
   * pinned inside this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideMyJobsManagerFactory(
      NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MyJobsManager get() {
    // The wrapper is resolved before the preferences. If the wrapper provider throws, the
    // preferences provider and the module are never called.
    return provideMyJobsManager(module, wrapperProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideMyJobsManagerFactory create(
      NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideMyJobsManagerFactory(module, wrapperProvider, sharedPreferencesProvider);
  }

  /**
   * This helper can be called directly with both values supplied. A null manager from the module
   * causes a NullPointerException rather than a null return.
   */
  public static MyJobsManager provideMyJobsManager(
      NetworkModule instance, FenreVelWrapper wrapper, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideMyJobsManager(wrapper, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
