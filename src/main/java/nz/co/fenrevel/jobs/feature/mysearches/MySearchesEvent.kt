/*
 * Declares a memberless sealed base class for mysearches events, with no state of its own.
 */
package nz.co.fenrevel.jobs.feature.mysearches

sealed class MySearchesEvent
