/*
 * Creates a ForgotPasswordRequestEmailViewModel on every get() call from a repository and an
 * Alertables fetched from the injected providers. Storing providers rather than resolved objects
 * delays each lookup until a view model is built and lets the providers' scoping decide whether
 * instances are shared.
 */
package nz.co.fenrevel.forgotpassword.requestEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository;

public final class ForgotPasswordRequestEmailViewModel_Factory implements Factory<ForgotPasswordRequestEmailViewModel> {
  private final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  public ForgotPasswordRequestEmailViewModel_Factory(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<Alertables> alertablesProvider) {
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public ForgotPasswordRequestEmailViewModel get() {
    // Arguments are evaluated left to right, so the repository is obtained before the alertables.
    return new ForgotPasswordRequestEmailViewModel(forgotPasswordRepositoryProvider.get(), alertablesProvider.get());
  }

  public static ForgotPasswordRequestEmailViewModel_Factory create(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<Alertables> alertablesProvider) {
    // Unlike the dependency-free factory, this one is not cached, and every call returns a new
    // wrapper.
    return new ForgotPasswordRequestEmailViewModel_Factory(forgotPasswordRepositoryProvider, alertablesProvider);
  }
}
