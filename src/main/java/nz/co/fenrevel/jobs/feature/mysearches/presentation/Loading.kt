/*
 * Single stateless instance used as the loading MySearchesViewState.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

public object Loading : MySearchesViewState()
