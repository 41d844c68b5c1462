/*
 * Adapts an Android SharedPreferences into a UserPreferences through
 * AppModule.provideUserPreferences. get() fetches the SharedPreferences from its provider and
 * delegates to the module. A null result is rejected.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.UserPreferences;

public final class AppModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideUserPreferencesFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserPreferences get() {
    // The SharedPreferences instance is requested each time a UserPreferences is needed. This
    // factory holds no cached value of its own.
    return provideUserPreferences(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideUserPreferencesFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideUserPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static UserPreferences provideUserPreferences(AppModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNull throws with this message if the module returns null for the given preferences.
    return Preconditions.checkNotNull(instance.provideUserPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
