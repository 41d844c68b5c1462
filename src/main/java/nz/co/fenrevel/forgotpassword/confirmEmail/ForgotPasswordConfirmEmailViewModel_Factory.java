/*
 * Supplies ForgotPasswordConfirmEmailViewModel objects through Dagger's Factory interface and
 * needs no dependencies to do so.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail;

import dagger.internal.Factory;

public final class ForgotPasswordConfirmEmailViewModel_Factory implements Factory<ForgotPasswordConfirmEmailViewModel> {
  /**
   * The factory holds no state, so one shared object serves every create() call, while get() still
   * builds a new view model each time.
   */
  private static final ForgotPasswordConfirmEmailViewModel_Factory INSTANCE = new ForgotPasswordConfirmEmailViewModel_Factory();

  @Override
  public ForgotPasswordConfirmEmailViewModel get() {
    return new ForgotPasswordConfirmEmailViewModel();
  }

  public static ForgotPasswordConfirmEmailViewModel_Factory create() {
    return INSTANCE;
  }
}
