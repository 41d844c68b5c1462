/*
 * Builds a CategoriesManager by calling NetworkModule.provideCategoriesManager with four
 * dependencies taken from providers. Each get() resolves the wrapper, ObjectMapper,
 * SharedPreferences and DiskLruCache, then runs the static helper, which calls the module and
 * rejects a null result. No manager is stored between calls here, so every get() reaches the
 * module again.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideCategoriesManagerFactory implements Factory<CategoriesManager> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only providers are held, not their values, so every get() draws the four dependencies afresh
   * unless a provider itself hands back the same instance.
   */
  private final Provider<DiskLruCache> diskLruCacheProvider;

  public NetworkModule_ProvideCategoriesManagerFactory(
      NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DiskLruCache> diskLruCacheProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.diskLruCacheProvider = diskLruCacheProvider;
  }

  @Override
  public CategoriesManager get() {
    // Java evaluates these arguments left to right, so the providers run in the listed order. If
    // one of them throws, the later ones are never called and the module is not reached.
    return provideCategoriesManager(
        module,
        wrapperProvider.get(),
        objectMapperProvider.get(),
        sharedPreferencesProvider.get(),
        diskLruCacheProvider.get());
  }

  public static NetworkModule_ProvideCategoriesManagerFactory create(
      NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DiskLruCache> diskLruCacheProvider) {
    return new NetworkModule_ProvideCategoriesManagerFactory(module, wrapperProvider, objectMapperProvider, sharedPreferencesProvider, diskLruCacheProvider);
  }

  /**
   * This static form serves callers that already hold the four values. The module's result passes
   * through checkNotNull, so a null becomes a NullPointerException carrying the message below.
   */
  public static CategoriesManager provideCategoriesManager(
      NetworkModule instance,
      FenreVelWrapper wrapper,
      ObjectMapper objectMapper,
      SharedPreferences sharedPreferences,
      DiskLruCache diskLruCache) {
    return Preconditions.checkNotNull(
        instance.provideCategoriesManager(wrapper, objectMapper, sharedPreferences, diskLruCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
