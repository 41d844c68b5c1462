/*
 * Sealed root of the view states that stateMapper returns.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

sealed class UpdateFavouritesViewState
