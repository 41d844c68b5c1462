/*
 * Dagger subcomponent that adds UpdateFavouritesModule to the JobsComponent bindings and injects
 * those into an UpdateFavouritesDialogFragment.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di

import dagger.Subcomponent
import nz.co.fenrevel.jobs.dagger.components.JobsComponent
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesDialogFragment

@Subcomponent(modules = [UpdateFavouritesModule::class])
interface UpdateFavouritesComponent : JobsComponent {

    fun inject(fragment: UpdateFavouritesDialogFragment)

}
