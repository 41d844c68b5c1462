/*
 * Supplies a DiskLruCache from NetworkModule.provideLRUCache, built from an Android Context. get()
 * resolves the Context and passes it with the module to the static helper, which returns the
 * module's result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideLRUCacheFactory implements Factory<DiskLruCache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideLRUCacheFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskLruCache get() {
    return provideLRUCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvideLRUCacheFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideLRUCacheFactory(module, contextProvider);
  }

  public static DiskLruCache provideLRUCache(NetworkModule instance, Context context) {
    // Unlike the sibling helpers, this one returns the result without a null check, so whatever
    // the module returns, null included, goes straight to the caller.
    return instance.provideLRUCache(context);
  }
}
