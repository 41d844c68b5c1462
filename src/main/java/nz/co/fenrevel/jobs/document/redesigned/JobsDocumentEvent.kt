/*
 * Sealed root type for the events handled by JobsDocumentState.reduce.
 */
package nz.co.fenrevel.jobs.document.redesigned

sealed class JobsDocumentEvent
