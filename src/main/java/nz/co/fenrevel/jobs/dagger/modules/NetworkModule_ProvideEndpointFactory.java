/*
 * Yields the Environment from NetworkModule.provideEndpoint, which takes SharedPreferences as its
 * only input. get() resolves the preferences and passes them with the module to the static helper.
 * The helper calls the module each time and rejects null.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.network.Environment;

public final class NetworkModule_ProvideEndpointFactory implements Factory<Environment> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideEndpointFactory(
      NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Environment get() {
    // No Environment is kept here, so every call asks the module again with the preferences the
    // provider returns at that moment.
    return provideEndpoint(module, sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideEndpointFactory create(
      NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideEndpointFactory(module, sharedPreferencesProvider);
  }

  /**
   * This helper can be used with preferences already in hand. A null Environment causes a
   * NullPointerException.
   */
  public static Environment provideEndpoint(
      NetworkModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideEndpoint(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
