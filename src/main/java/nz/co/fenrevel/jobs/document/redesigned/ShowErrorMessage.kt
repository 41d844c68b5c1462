/*
 * View event that carries only a string resource id for an error message.
 */
package nz.co.fenrevel.jobs.document.redesigned

import androidx.annotation.StringRes

data class ShowErrorMessage(@StringRes val messageResId: Int) : JobsDocumentViewEvent()
