/*
 * Exposes the static AppModule.provideRegistrationProgressCallback through a null-checked static
 * proxy. The proxy builds a RegistrationProgressCallback that reports through the given
 * AnalyticsLogger.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.feature.registration.RegistrationProgressCallback;

public final class AppModule_ProvideRegistrationProgressCallbackFactory implements Factory<RegistrationProgressCallback> {
  @Override
  public RegistrationProgressCallback get() {
    throw new IllegalStateException();
  }

  /** Proxies {@link AppModule#provideRegistrationProgressCallback(AnalyticsLogger)} . */
  public static RegistrationProgressCallback provideRegistrationProgressCallback(AnalyticsLogger analyticsLogger) {
    // Wraps the caller's logger in a new callback, and a null result throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(
        AppModule.provideRegistrationProgressCallback(analyticsLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
