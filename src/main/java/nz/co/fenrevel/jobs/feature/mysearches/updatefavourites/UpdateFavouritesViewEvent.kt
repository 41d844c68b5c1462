/*
 * Declares an empty sealed class, whose subclasses must stay in this package and module.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

sealed class UpdateFavouritesViewEvent
