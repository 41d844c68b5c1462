/*
 * Single static helper that assigns a ViewModelProvider.Factory to a
 * ForgotPasswordNewPasswordFragment's viewModelFactory field, with no null check.
 */
package nz.co.fenrevel.forgotpassword.newPassword;

import androidx.lifecycle.ViewModelProvider;

public final class ForgotPasswordNewPasswordFragment_MembersInjector {
  public static void injectViewModelFactory(ForgotPasswordNewPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
