/*
 * Builds a ForgotPasswordNewPasswordViewModel each time get() runs, taking a
 * ForgotPasswordRepository and an Alertables from the two stored providers. Because providers are
 * kept instead of resolved objects, their own scoping decides whether successive view models share
 * a repository.
 */
package nz.co.fenrevel.forgotpassword.newPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository;

public final class ForgotPasswordNewPasswordViewModel_Factory implements Factory<ForgotPasswordNewPasswordViewModel> {
  private final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  public ForgotPasswordNewPasswordViewModel_Factory(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<Alertables> alertablesProvider) {
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public ForgotPasswordNewPasswordViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is called first and then
    // the alertables one, in constructor argument order.
    return new ForgotPasswordNewPasswordViewModel(forgotPasswordRepositoryProvider.get(), alertablesProvider.get());
  }

  public static ForgotPasswordNewPasswordViewModel_Factory create(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<Alertables> alertablesProvider) {
    // Each create() call makes a new factory around the given providers.
    return new ForgotPasswordNewPasswordViewModel_Factory(forgotPasswordRepositoryProvider, alertablesProvider);
  }
}
