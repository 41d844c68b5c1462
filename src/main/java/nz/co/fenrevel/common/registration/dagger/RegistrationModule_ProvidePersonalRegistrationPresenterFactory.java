/*
 * Builds the main PersonalRegistrationPresenter from four dependencies: the wrapper, the error
 * handler, an ObservableCache and the progress callback. Each comes from a provider stored at
 * construction. get() reads all four on every call and hands them to RegistrationModule, which
 * passes the wrapper's membership API on to the presenter. create() returns a new factory bound to
 * the given providers.
 */
package nz.co.fenrevel.common.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class RegistrationModule_ProvidePersonalRegistrationPresenterFactory implements Factory<PersonalRegistrationPresenter> {
  /**
   * Read on each get(); the module uses it only to reach the membership API.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<ApiErrorHandler> errorHandlerProvider;

  /**
   * If this is a RegistrationModule_ProvideObservableCacheFactory, each presenter built here gets
   * its own new cache.
   */
  private final Provider<ObservableCache> observableCacheProvider;

  private final Provider<ProgressCallback> progressCallbackProvider;

  public RegistrationModule_ProvidePersonalRegistrationPresenterFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<ApiErrorHandler> errorHandlerProvider, Provider<ObservableCache> observableCacheProvider,
      Provider<ProgressCallback> progressCallbackProvider) {
    this.wrapperProvider = wrapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.observableCacheProvider = observableCacheProvider;
    this.progressCallbackProvider = progressCallbackProvider;
  }

  @Override
  public PersonalRegistrationPresenter get() {
    // The providers are read in the module's parameter order: wrapper, error handler, cache, then
    // callback.
    return providePersonalRegistrationPresenter(wrapperProvider.get(), errorHandlerProvider.get(), observableCacheProvider.get(), progressCallbackProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationPresenterFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<ApiErrorHandler> errorHandlerProvider,
      Provider<ObservableCache> observableCacheProvider, Provider<ProgressCallback> progressCallbackProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationPresenterFactory(wrapperProvider, errorHandlerProvider, observableCacheProvider, progressCallbackProvider);
  }

  public static PersonalRegistrationPresenter providePersonalRegistrationPresenter(
      FenreVelWrapper wrapper, ApiErrorHandler errorHandler, ObservableCache observableCache,
      ProgressCallback progressCallback) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNull(
        RegistrationModule.providePersonalRegistrationPresenter(wrapper, errorHandler, observableCache, progressCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
