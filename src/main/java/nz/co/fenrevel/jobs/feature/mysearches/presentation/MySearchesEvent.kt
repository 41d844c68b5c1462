/*
 * Sealed base for the events that MySearchesState.reduce folds into a new state.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

public sealed class MySearchesEvent
