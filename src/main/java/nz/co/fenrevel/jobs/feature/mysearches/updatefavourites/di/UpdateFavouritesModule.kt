/*
 * Supplies the starting UpdateFavouritesState, built from fixed arguments: true, false, an empty
 * array and 0.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesState

@Module
object UpdateFavouritesModule {

    @Provides
    @JvmStatic
    fun provideInitialState(): UpdateFavouritesState = UpdateFavouritesState(true, false, emptyArray(), 0)

}
