/*
 * Receives the resolved error text, so the caller decides how it is displayed.
 */
package nz.co.fenrevel.jobs.feature.registration

interface WrapperErrorAction {
    fun show(error: String)
}
