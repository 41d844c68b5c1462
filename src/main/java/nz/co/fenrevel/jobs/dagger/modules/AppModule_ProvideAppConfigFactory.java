/*
 * Adapts the static AppModule.provideAppConfig to Dagger's Factory interface. It needs no module
 * instance, only providers for the context and AppPreferences. Each get() runs the full remote
 * config setup again.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;

/**
 * No module field is kept, because provideAppConfig is static.
 */
public final class AppModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  public AppModule_ProvideAppConfigFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPrefsProvider) {
    this.contextProvider = contextProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  /**
   * Each call creates a new ObjectMapper and FirebaseRemoteConfig setup through AppModule, then
   * rejects a null AppConfig.
   */
  @Override
  public AppConfig get() {
    return Preconditions.checkNotNull(
        AppModule.provideAppConfig(contextProvider.get(), appPrefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppConfigFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPrefsProvider) {
    return new AppModule_ProvideAppConfigFactory(contextProvider, appPrefsProvider);
  }

  public static AppConfig provideAppConfig(Context context, AppPreferences appPrefs) {
    return Preconditions.checkNotNull(
        AppModule.provideAppConfig(context, appPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
