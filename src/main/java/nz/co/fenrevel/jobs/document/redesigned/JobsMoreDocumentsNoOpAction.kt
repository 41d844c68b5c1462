/*
 * Callback of type () -> Unit whose invoke does nothing.
 */
package nz.co.fenrevel.jobs.document.redesigned

internal object JobsMoreDocumentsNoOpAction : () -> Unit {
    override fun invoke() { }
}
