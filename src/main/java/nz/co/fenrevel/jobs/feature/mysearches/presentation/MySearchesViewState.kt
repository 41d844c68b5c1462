/*
 * Sealed base for the states that MySearchesHub streams to each tab, such as Loading.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

public sealed class MySearchesViewState
