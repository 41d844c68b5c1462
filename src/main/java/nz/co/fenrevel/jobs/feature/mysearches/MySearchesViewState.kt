/*
 * Sealed root of the states handled by MySearchesFragment.bindView.
 */
package nz.co.fenrevel.jobs.feature.mysearches

sealed class MySearchesViewState
