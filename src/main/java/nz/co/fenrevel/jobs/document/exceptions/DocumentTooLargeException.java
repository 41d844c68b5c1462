/*
 * Declares a checked exception with no fields or custom constructors.
 */
package nz.co.fenrevel.jobs.document.exceptions;

public class DocumentTooLargeException extends Exception {
}
