/*
 * Sealed root type for the home screen's view states.
 */
package nz.co.fenrevel.jobs.feature.home

sealed class HomeViewState
