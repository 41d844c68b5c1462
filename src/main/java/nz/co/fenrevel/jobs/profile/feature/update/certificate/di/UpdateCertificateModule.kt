/*
 * Dagger module that builds the certificate update presenter from the ProfileManager supplied by
 * the graph; unscoped, so each injection gets a new presenter.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificatePresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

@Module
object UpdateCertificateModule {

    @Provides
    @JvmStatic
    fun provideUpdateCertificatePresenter(profileManager: ProfileManager)
        = UpdateCertificatePresenter(profileManager)

}
