/*
 * Sealed root type for view events such as OnAttached, OnView and OnPickDocument.
 */
package nz.co.fenrevel.jobs.document.redesigned

sealed class JobsDocumentViewEvent
