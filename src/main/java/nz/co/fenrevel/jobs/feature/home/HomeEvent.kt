/*
 * Sealed events that HomeState.reduce folds into a new state.
 */
package nz.co.fenrevel.jobs.feature.home

sealed class HomeEvent
