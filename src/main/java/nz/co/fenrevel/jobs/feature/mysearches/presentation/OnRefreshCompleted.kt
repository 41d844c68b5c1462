/*
 * Single stateless view event with no data, typed as MySearchesViewEvent.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

public object OnRefreshCompleted : MySearchesViewEvent()
