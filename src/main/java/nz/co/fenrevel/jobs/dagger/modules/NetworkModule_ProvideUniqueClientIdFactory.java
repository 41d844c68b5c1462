/*
 * Supplies a String id by calling NetworkModule.provideUniqueClientId with the AppPreferences from
 * its provider. The id is fetched afresh on each get(), so whether it stays the same across calls
 * rests on the module and the preferences, not on this class.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppPreferences;

public final class NetworkModule_ProvideUniqueClientIdFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideUniqueClientIdFactory(NetworkModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public String get() {
    return provideUniqueClientId(module, appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideUniqueClientIdFactory create(NetworkModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideUniqueClientIdFactory(module, appPreferencesProvider);
  }

  public static String provideUniqueClientId(NetworkModule instance, AppPreferences appPreferences) {
    // A null id from the module fails with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(instance.provideUniqueClientId(appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
