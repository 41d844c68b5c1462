/*
 * Sealed base type for this screen's events, used as a ScaffoldView type argument.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

sealed class UpdateFavouritesEvent
