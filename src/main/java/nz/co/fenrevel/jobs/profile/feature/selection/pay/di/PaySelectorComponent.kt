/*
 * Dagger component contract for the pay selector dialog; inject fills the fragment's injected
 * fields.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorMVPDialogFragment

interface PaySelectorComponent : DaggerComponent {

    fun inject(fragment: PaySelectorMVPDialogFragment)

}
