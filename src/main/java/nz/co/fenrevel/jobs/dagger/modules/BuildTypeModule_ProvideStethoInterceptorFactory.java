/*
 * Supplies the Interceptor from BuildTypeModule.provideStethoInterceptor. get() delegates to the
 * held module instance with no other dependencies, and a null result is rejected.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class BuildTypeModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideStethoInterceptorFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideStethoInterceptor(module);
  }

  public static BuildTypeModule_ProvideStethoInterceptorFactory create(BuildTypeModule module) {
    return new BuildTypeModule_ProvideStethoInterceptorFactory(module);
  }

  public static Interceptor provideStethoInterceptor(BuildTypeModule instance) {
    // Both this factory and the mock interceptor factory produce the Interceptor type. The
    // component tells them apart by how each binding is qualified.
    return Preconditions.checkNotNull(instance.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
