/*
 * A single stateless instance serves as the shared loading view state.
 */
package nz.co.fenrevel.jobs.feature.mysearches

object Loading : MySearchesViewState()
