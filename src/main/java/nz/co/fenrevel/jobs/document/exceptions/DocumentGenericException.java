/*
 * Declares a checked exception type that adds no fields or constructors.
 */
package nz.co.fenrevel.jobs.document.exceptions;

public class DocumentGenericException extends Exception {
}
