/*
 * Dagger subcomponent that ForgotPasswordActivity creates through
 * DaggerApplication.createSubComponent; its inject methods fill the injected members of the
 * activity and the three flow fragments, and the empty modules list means it declares no bindings
 * of its own.
 */
package nz.co.fenrevel.forgotpassword

import dagger.Subcomponent
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment

@Subcomponent(modules = [])
interface ForgotPasswordComponent : DaggerComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ForgotPasswordComponent
    }

    fun inject(activity: ForgotPasswordActivity)
    fun inject(fragment: ForgotPasswordRequestEmailFragment)
    fun inject(fragment: ForgotPasswordConfirmEmailFragment)
    fun inject(fragment: ForgotPasswordNewPasswordFragment)
}
