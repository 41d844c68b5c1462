/*
 * Exposes the static AppModule.provideRegistrationErrorHandler through a null-checked static
 * proxy. The proxy builds a RegistrationErrorHandler around the given WrapperErrorManager.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.jobs.feature.registration.WrapperErrorManager;

public final class AppModule_ProvideRegistrationErrorHandlerFactory implements Factory<RegistrationErrorHandler> {

  @Override
  public RegistrationErrorHandler get() {
    throw new IllegalStateException();
  }

  /** Proxies {@link AppModule#provideRegistrationErrorHandler(WrapperErrorManager)}. */
  public static RegistrationErrorHandler provideRegistrationErrorHandler(WrapperErrorManager wrapperErrorManager) {
    // The handler is built from the caller's WrapperErrorManager, and a null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        AppModule.provideRegistrationErrorHandler(wrapperErrorManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
