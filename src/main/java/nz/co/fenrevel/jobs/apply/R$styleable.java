/*
 * Attribute array for AddDocumentView; index 0 reads actionText.
 */
package nz.co.fenrevel.jobs.apply;

public final class R$styleable {
    public static final int AddDocumentView_actionText = 0;
    public static final int[] AddDocumentView = {2130968611};
}
