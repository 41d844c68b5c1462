/*
 * Single shared instance, carrying no data, that marks a finished refresh.
 */
package nz.co.fenrevel.jobs.feature.mysearches

object OnRefreshCompleted : MySearchesViewEvent()
