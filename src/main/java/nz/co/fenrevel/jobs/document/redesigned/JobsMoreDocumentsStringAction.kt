/*
 * String callback whose invoke ignores its text and does nothing.
 */
package nz.co.fenrevel.jobs.document.redesigned

internal object JobsMoreDocumentsStringAction : (String) -> Unit {
    override fun invoke(text: String) { /* no-op */ }
}
