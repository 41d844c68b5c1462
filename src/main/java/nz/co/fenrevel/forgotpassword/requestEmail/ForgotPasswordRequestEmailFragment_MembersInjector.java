/*
 * Static helper that writes a ViewModelProvider.Factory into a
 * ForgotPasswordRequestEmailFragment's viewModelFactory field, overwriting whatever it held.
 */
package nz.co.fenrevel.forgotpassword.requestEmail;

import androidx.lifecycle.ViewModelProvider;

public final class ForgotPasswordRequestEmailFragment_MembersInjector {
  public static void injectViewModelFactory(ForgotPasswordRequestEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
