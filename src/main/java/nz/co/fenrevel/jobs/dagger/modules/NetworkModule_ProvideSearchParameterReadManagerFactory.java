/*
 * Builds a SearchMetadataManager from a Context, an ObjectMapper and a DiskLruCache by passing
 * them, with the held NetworkModule, to the module's provideSearchParameterReadManager. get()
 * resolves the three providers in that order and then calls the static method, which rejects a
 * null result. Nothing is stored between calls.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;

public final class NetworkModule_ProvideSearchParameterReadManagerFactory implements Factory<SearchMetadataManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DiskLruCache> diskLruCacheProvider;

  /**
   * Keeps the providers unresolved, so constructing the factory asks for no Context, mapper or
   * cache.
   */
  public NetworkModule_ProvideSearchParameterReadManagerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DiskLruCache> diskLruCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.diskLruCacheProvider = diskLruCacheProvider;
  }

  @Override
  public SearchMetadataManager get() {
    // Context is resolved first, so a failing Context lookup stops before the ObjectMapper or the
    // cache is asked for.
    return provideSearchParameterReadManager(module, contextProvider.get(), objectMapperProvider.get(), diskLruCacheProvider.get());
  }

  public static NetworkModule_ProvideSearchParameterReadManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DiskLruCache> diskLruCacheProvider) {
    return new NetworkModule_ProvideSearchParameterReadManagerFactory(module, contextProvider, objectMapperProvider, diskLruCacheProvider);
  }

  public static SearchMetadataManager provideSearchParameterReadManager(NetworkModule instance,
      Context context, ObjectMapper objectMapper, DiskLruCache diskLruCache) {
    // A null from the module ends in a NullPointerException with this message rather than a null
    // return.
    return Preconditions.checkNotNull(instance.provideSearchParameterReadManager(context, objectMapper, diskLruCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
