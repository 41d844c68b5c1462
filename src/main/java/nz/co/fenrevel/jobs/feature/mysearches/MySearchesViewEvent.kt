/*
 * Sealed root for one-off view events such as OnRefreshCompleted.
 */
package nz.co.fenrevel.jobs.feature.mysearches

sealed class MySearchesViewEvent
