/*
 * Click listener that resumes a suspended coroutine with false, so a caller can suspend until the
 * user taps the "no" choice.
 */
package nz.co.fenrevel.wrapper.auth

import android.view.View
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AwaitLoginChoiceNoListener(
    private val cancellableContinuation: CancellableContinuation<Boolean>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The isActive guard stops a second click from resuming the continuation again, which
        // would throw.
        if (cancellableContinuation.isActive) cancellableContinuation.resume(false)
    }
}
