/*
 * Adapts AppModule.provideAppPreferences to Dagger's Factory interface. Each get() takes the
 * context from its provider, wraps the "app_preferences" file, and rejects a null result. The
 * static proxy does the same for a caller that already holds a context.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppPreferences;

public final class AppModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new AppPreferences on each call, but every one reads the same named preferences
   * file.
   */
  @Override
  public AppPreferences get() {
    return Preconditions.checkNotNull(
        module.provideAppPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideAppPreferences(Context)}. */
  public static AppPreferences provideAppPreferences(AppModule instance, Context context) {
    // Skips the provider and uses the caller's context, with the same non-null rule as get().
    return Preconditions.checkNotNull(
        instance.provideAppPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
