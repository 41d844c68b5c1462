package nz.co.fenrevel.common.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import nz.co.fenrevel.common.util.FragmentUtil

/**
 * This dialog will show a progress dialog. You can control how the progress bar is shown by calling [newInstance].
 */
class ProgressDialogFragment : AppCompatDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside touches never close this dialog. The caller has to remove it, for
        // example by finding it through its tag.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = requireArguments().getString(KEY_TITLE)
        val message = requireArguments().getString(KEY_MESSAGE)
        // A missing key reads as false, which gives a progress bar rather than a spinner.
        val indeterminate = requireArguments().getBoolean(KEY_INDETERMINATE)
        // The dialog is rebuilt from the arguments every time, so a recreated fragment shows the
        // same title, message and mode.
        val dialog = ProgressDialog(activity, theme)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.isIndeterminate = indeterminate
        return dialog
    }

    override fun onDestroyView() {
        // Clear the dismiss message of the dialog when the instance is retained.
        if (retainInstance) {
            // Without this, tearing down the retained fragment's view would report a dismissal,
            // and the fragment would be removed instead of surviving the configuration change.
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE = "title"
        private const val KEY_INDETERMINATE = "indeterminate"

        /**
         * This will show a new dialog.
         *
         *
         * You can set [indeterminate] to choose which type of progress you want to show.
         *
         *
         * @param fragment      the fragment whose fragment manager shows the progress dialog
         * Nullable: [title]
         * @param title         the optional title
         * @param message       the dialog message
         * @param indeterminate `true` if you want an indeterminate progress dialog, `false` for a progress bar
         * @param tag           a tag to identify the fragment
         */
        fun show(
            fragment: Fragment,
            title: String?,
            message: String,
            indeterminate: Boolean,
            tag: String,
        ) {
            // Does nothing when the fragment is not added, because requireFragmentManager would
            // throw.
            if (FragmentUtil.isAdded(fragment)) {
                val fragmentManager: FragmentManager = fragment.requireFragmentManager()
                show(fragmentManager, title, message, indeterminate, tag)
            }
        }

        fun show(
            fragmentManager: FragmentManager,
            title: String?,
            message: String,
            indeterminate: Boolean,
            tag: String,
        ) {
            // Same-tag calls are ignored while a dialog with that tag is still in the manager.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                val fragment = newInstance(title, message, indeterminate)
                fragment.show(fragmentManager, tag)
            }
        }

        /**
         * Creates a new ProgressDialogFragment
         * @param title         an optional title
         * @param message       the dialog message
         * @param indeterminate `true` if you want an indeterminate progress dialog, `false` for a progress bar
         * Nullable: [title]
         * @return a new ProgressDialogFragment with the given settings
         */
        fun newInstance(
            title: String?,
            message: String,
            indeterminate: Boolean,
        ): ProgressDialogFragment {
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_MESSAGE, message)
            args.putBoolean(KEY_INDETERMINATE, indeterminate)
            val fragment = ProgressDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
