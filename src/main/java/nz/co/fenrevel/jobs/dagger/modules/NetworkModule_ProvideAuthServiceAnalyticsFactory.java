/*
 * Adapts NetworkModule's provideAuthServiceAnalytics() to Dagger's Factory interface, so the graph
 * can ask for an AuthServiceAnalytics through get(). The method takes no inputs. get() passes the
 * stored module to the static helper, which calls the module again on every request.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;

public final class NetworkModule_ProvideAuthServiceAnalyticsFactory implements Factory<AuthServiceAnalytics> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthServiceAnalyticsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthServiceAnalytics get() {
    return provideAuthServiceAnalytics(module);
  }

  public static NetworkModule_ProvideAuthServiceAnalyticsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAuthServiceAnalyticsFactory(module);
  }

  /**
   * If the module returns null, a NullPointerException with the message below is thrown instead of
   * a value being returned.
   */
  public static AuthServiceAnalytics provideAuthServiceAnalytics(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuthServiceAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
