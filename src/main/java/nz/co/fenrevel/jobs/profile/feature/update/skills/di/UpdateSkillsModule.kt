/*
 * Dagger module that builds an UpdateSkillsPresenter from the injected ProfileManager. With no
 * scope annotation, every injection request gets a new presenter.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

@Module
object UpdateSkillsModule {

    @JvmStatic
    @Provides
    fun provideUpdateSkillsPresenter(profileManager: ProfileManager): UpdateSkillsPresenter {
        return UpdateSkillsPresenter(profileManager)
    }
}
