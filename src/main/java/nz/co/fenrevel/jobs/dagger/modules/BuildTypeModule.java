package nz.co.fenrevel.jobs.dagger.modules;

import nz.co.fenrevel.common.api.NetworkSpeedMockInterceptor;
import nz.co.fenrevel.jobs.config.AppEnvConfig;
import nz.co.fenrevel.jobs.config.ReleaseAppEnvConfig;

import okhttp3.Interceptor;

/**
 * What differs by build type. This is the release one: release settings, the network-speed mock
 * (idle unless configured) and no Stetho, so its slot in the interceptor set passes requests on.
 */
public class BuildTypeModule {

  public AppEnvConfig provideAppEnvConfig() {
    return new ReleaseAppEnvConfig();
  }

  public Interceptor provideMockInterceptor() {
    return NetworkSpeedMockInterceptor.getInstance();
  }

  public Interceptor provideStethoInterceptor() {
    return chain -> chain.proceed(chain.request());
  }
}
