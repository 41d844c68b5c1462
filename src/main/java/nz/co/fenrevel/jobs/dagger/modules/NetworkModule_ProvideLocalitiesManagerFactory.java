/*
 * Creates a LocalitiesManager through NetworkModule.provideLocalitiesManager, which needs a
 * FenreVelWrapper, an ObjectMapper, SharedPreferences and a DiskLruCache. get() pulls each of
 * these from its provider and hands them with the module to the static helper, which calls the
 * module and rejects a null manager. Nothing is cached in this factory, so every get() builds
 * through the module again.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideLocalitiesManagerFactory implements Factory<LocalitiesManager> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The factory holds providers rather than values, so each get() fetches all four inputs anew.
   * Any reuse of an instance comes only from a provider that returns the same object.
   */
  private final Provider<DiskLruCache> diskLruCacheProvider;

  public NetworkModule_ProvideLocalitiesManagerFactory(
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
  public LocalitiesManager get() {
    // The arguments are evaluated left to right, so the wrapper is resolved before the mapper, the
    // preferences and the cache. An exception from an earlier provider skips the later ones and
    // the module call.
    return provideLocalitiesManager(
        module,
        wrapperProvider.get(),
        objectMapperProvider.get(),
        sharedPreferencesProvider.get(),
        diskLruCacheProvider.get());
  }

  public static NetworkModule_ProvideLocalitiesManagerFactory create(
      NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DiskLruCache> diskLruCacheProvider) {
    return new NetworkModule_ProvideLocalitiesManagerFactory(module, wrapperProvider, objectMapperProvider, sharedPreferencesProvider, diskLruCacheProvider);
  }

  /**
   * Callers with the four inputs already resolved can use this helper directly. A null from the
   * module is turned into a NullPointerException with the message below.
   */
  public static LocalitiesManager provideLocalitiesManager(
      NetworkModule instance,
      FenreVelWrapper wrapper,
      ObjectMapper objectMapper,
      SharedPreferences sharedPreferences,
      DiskLruCache diskLruCache) {
    return Preconditions.checkNotNull(
        instance.provideLocalitiesManager(wrapper, objectMapper, sharedPreferences, diskLruCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
