/*
 * Another checked exception type that adds no state or constructors.
 */
package nz.co.fenrevel.jobs.document.exceptions;

public class DocumentUnsupportedException extends Exception {
}
