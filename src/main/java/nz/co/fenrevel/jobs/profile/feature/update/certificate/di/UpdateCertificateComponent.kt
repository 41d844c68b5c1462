/*
 * Dagger component contract through which the certificate update dialog fragment receives its
 * injected dependencies.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment

interface UpdateCertificateComponent : DaggerComponent {

    fun inject(fragment: UpdateCertificateAutoSizeMVPDialogFragment)

}
