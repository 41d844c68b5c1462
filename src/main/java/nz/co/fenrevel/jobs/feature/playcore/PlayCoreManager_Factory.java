/*
 * Builds a PlayCoreManager whose AppUpdateManager, AppConfig and ObjectMapper arrive as Lazy
 * wrappers. The dependencies are therefore not fetched when the manager is built. create only
 * stores the providers.
 */
package nz.co.fenrevel.jobs.feature.playcore;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;

public final class PlayCoreManager_Factory implements Factory<PlayCoreManager> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PlayCoreManager_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PlayCoreManager get() {
    // DoubleCheck.lazy calls the wrapped provider on the first Lazy.get() and returns the cached
    // value afterwards. Each call here makes new wrappers, so each PlayCoreManager caches its own
    // copies.
    return new PlayCoreManager(DoubleCheck.lazy(appUpdateManagerProvider), DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(objectMapperProvider));
  }

  public static PlayCoreManager_Factory create(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new PlayCoreManager_Factory(appUpdateManagerProvider, appConfigProvider, objectMapperProvider);
  }
}
