/*
 * Shows registration API failures and thrown errors to the user as an OK dialog. Both handlers get
 * a message builder from WrapperErrorManager and pass it a WrapperErrorAction that opens the
 * dialog. For a 401 response the builder starts login instead, so no dialog appears. The optional
 * onAction runs when the dialog's listener fires, or never if no dialog is shown.
 */
package nz.co.fenrevel.jobs.feature.registration

import androidx.appcompat.app.AppCompatActivity

import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler

import retrofit2.Response

class RegistrationErrorHandler(private val errorManager: WrapperErrorManager) : ApiErrorHandler {

    override fun handleApiError(response : Response<*>, activity: AppCompatActivity, onAction: (() -> Unit)?) {
        errorManager
            .message(activity, response)
            .show(object : WrapperErrorAction {
                override fun show(error: String) {
                    showDialog(activity, error, onAction)
                }
            })
    }

    override fun handleError(throwable: Throwable, activity: AppCompatActivity, onAction: (() -> Unit)?) {
        errorManager
            .message(activity, throwable)
            .show(object: WrapperErrorAction {
                override fun show(error: String) {
                    showDialog(activity, error, onAction)
                }
            })
    }

    private fun showDialog(
        activity: AppCompatActivity,
        message: String,
        onAction: (() -> Unit)?
    ) = GenericDialog.newInstance(activity, GenericDialog.DialogType.OK, null, message)
        .doOnDismiss { onAction?.invoke() }
        .show(activity.supportFragmentManager, TAG_REGISTRATION_ERROR_DIALOG)

    private fun GenericDialog.doOnDismiss(onDismiss: () -> Unit): GenericDialog {
        // Both listener arguments are ignored, so any listener callback runs onDismiss.
        setListener { _, _ ->  onDismiss.invoke() }
        return this
    }

    companion object {
        /**
         * Fragment tag under which the error dialog is added to the support fragment manager.
         */
        const val TAG_REGISTRATION_ERROR_DIALOG = "tag_registration_error_dialog"
    }

}
