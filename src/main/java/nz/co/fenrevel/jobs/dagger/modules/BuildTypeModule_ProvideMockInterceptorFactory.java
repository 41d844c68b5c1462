/*
 * Returns the Interceptor from BuildTypeModule.provideMockInterceptor. There are no inputs besides
 * the module, and a null return is refused.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class BuildTypeModule_ProvideMockInterceptorFactory implements Factory<Interceptor> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideMockInterceptorFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideMockInterceptor(module);
  }

  public static BuildTypeModule_ProvideMockInterceptorFactory create(BuildTypeModule module) {
    return new BuildTypeModule_ProvideMockInterceptorFactory(module);
  }

  public static Interceptor provideMockInterceptor(BuildTypeModule instance) {
    // If the module returns null, checkNotNull throws rather than letting the HTTP client receive
    // a null interceptor.
    return Preconditions.checkNotNull(instance.provideMockInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
