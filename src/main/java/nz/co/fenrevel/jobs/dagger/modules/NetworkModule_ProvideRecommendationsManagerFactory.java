/*
 * Builds a RecommendationsManager by having get() resolve six dependencies and hand them, with the
 * held NetworkModule, to the static provideRecommendationsManager. The constructor and create only
 * store the providers, so no provider is called until get() runs. Each get() calls every provider
 * and then the module again, and no result is kept in this class.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideRecommendationsManagerFactory implements Factory<RecommendationsManager> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<LocalitiesManager> localitiesManagerProvider;

  private final Provider<BucketsManager> bucketsManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DiskLruCache> diskLruCacheProvider;

  /**
   * Stores the module and providers without calling any of them, so building this factory resolves
   * nothing.
   */
  public NetworkModule_ProvideRecommendationsManagerFactory(NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<LocalitiesManager> localitiesManagerProvider,
      Provider<BucketsManager> bucketsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DiskLruCache> diskLruCacheProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.diskLruCacheProvider = diskLruCacheProvider;
  }

  @Override
  public RecommendationsManager get() {
    // Providers are resolved left to right, in the same order as the module method's parameters,
    // so if one throws, those after it are never asked. For example, a failing LocalitiesManager
    // provider means the BucketsManager, SharedPreferences and DiskLruCache providers are not
    // called.
    return provideRecommendationsManager(module, wrapperProvider.get(), objectMapperProvider.get(), localitiesManagerProvider.get(), bucketsManagerProvider.get(), sharedPreferencesProvider.get(), diskLruCacheProvider.get());
  }

  public static NetworkModule_ProvideRecommendationsManagerFactory create(NetworkModule module,
      Provider<FenreVelWrapper> wrapperProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<LocalitiesManager> localitiesManagerProvider,
      Provider<BucketsManager> bucketsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DiskLruCache> diskLruCacheProvider) {
    return new NetworkModule_ProvideRecommendationsManagerFactory(module, wrapperProvider, objectMapperProvider, localitiesManagerProvider, bucketsManagerProvider, sharedPreferencesProvider, diskLruCacheProvider);
  }

  /**
   * Public and static, so the module call and its null check can be made with values already
   * resolved and no factory instance.
   */
  public static RecommendationsManager provideRecommendationsManager(NetworkModule instance,
      FenreVelWrapper wrapper, ObjectMapper objectMapper, LocalitiesManager localitiesManager,
      BucketsManager bucketsManager, SharedPreferences sharedPreferences,
      DiskLruCache diskLruCache) {
    // A null from the module method stops here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.provideRecommendationsManager(wrapper, objectMapper, localitiesManager, bucketsManager, sharedPreferences, diskLruCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
