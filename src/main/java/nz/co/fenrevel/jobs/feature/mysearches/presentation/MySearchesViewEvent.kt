/*
 * Sealed base shared by the view events AddToFavourites and OnRefreshCompleted.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

public sealed class MySearchesViewEvent
