/*
 * Holds one static helper that stores a ViewModelProvider.Factory in a
 * ForgotPasswordConfirmEmailFragment's viewModelFactory field, replacing any earlier value.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail;

import androidx.lifecycle.ViewModelProvider;

public final class ForgotPasswordConfirmEmailFragment_MembersInjector {
  public static void injectViewModelFactory(ForgotPasswordConfirmEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
