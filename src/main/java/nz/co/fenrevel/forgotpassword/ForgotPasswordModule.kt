/*
 * Binds ForgotPasswordRepository to a ForgotPasswordAPIRepository built on the injected
 * FenreVelWrapper.
 */
package nz.co.fenrevel.forgotpassword

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object ForgotPasswordModule {

    @JvmStatic
    @Provides
    fun provideRepository(wrapper: FenreVelWrapper): ForgotPasswordRepository {
        return ForgotPasswordAPIRepository(wrapper)
    }
}
