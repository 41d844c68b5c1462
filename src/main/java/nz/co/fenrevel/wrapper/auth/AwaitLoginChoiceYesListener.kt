/*
 * Click listener that resumes a suspended coroutine with true, the counterpart of the listener
 * that resumes with false.
 */
package nz.co.fenrevel.wrapper.auth

import android.view.View
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AwaitLoginChoiceYesListener(
    private val cancellableContinuation: CancellableContinuation<Boolean>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Later clicks are skipped once the continuation is resumed or cancelled.
        if (cancellableContinuation.isActive) cancellableContinuation.resume(true)
    }
}
