/*
 * Dagger module supplying the pay selector's presenter, built from the PayValueManager the graph
 * provides.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorPresenter
import nz.co.fenrevel.jobs.profile.manager.PayValueManager

@Module
object PaySelectorModule {

    /**
     * Unscoped, so each injection gets a new presenter.
     */
    @Provides
    @JvmStatic
    fun provideUpdatePersonalDetailsPresenter(payValueManager: PayValueManager)
        = PaySelectorPresenter(payValueManager)

}
