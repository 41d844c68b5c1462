package nz.co.fenrevel.common.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.StringUtil

import timber.log.Timber

/**
 * A fragment to show a dialog with a title, a message, a positive button and optionally a negative button.<br></br>
 * The [Companion.show] methods provide an easy way to show the fragment.
 */
class MessageDialogFragment : AppCompatDialogFragment() {
    /** the listener used for button clicks. Fragments and Activities can be listeners.  */
    private var listener: OnDialogButtonClickListener? = null

    /**
     * Both are filled in onCreate from the arguments. The `!!` there throws if a key is absent,
     * and newInstance always writes both with non-null values.
     */
    private lateinit var message: String
    private lateinit var positiveButtonText: String
    private var negativeButtonText: String? = null
    private var title: String? = null

    /**
     * The callback interface that the activity or fragment should implement. It's up to the
     * implementer to support multiple dialogs. Take a look at the [tag] parameter passed to the methods
     * to get an idea on which dialog was clicked.
     */
    interface OnDialogButtonClickListener {
        fun onPositiveButtonClick(tag: String)
        fun onNegativeButtonClick(tag: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = requireArguments().getString(KEY_TITLE)
        message = requireArguments().getString(KEY_MESSAGE)!!
        positiveButtonText = requireArguments().getString(KEY_POSITIVE_BUTTON)!!
        negativeButtonText = requireArguments().getString(KEY_NEGATIVE_BUTTON)
        // A dialog with only a positive button cannot be closed with back or an outside touch, so
        // the user has to press the button. The same check decides whether the negative button is
        // added, so the two stay in step.
        isCancelable = !StringUtil.isEmpty(negativeButtonText)

        // we first look if a target fragment has been set. If so, use this to send the message back
        // if not, check if we have an activity. If that implements the interface, use this.
        val targetFragment = this.targetFragment
        val activity = this.activity
        // A target fragment wins over the activity. If neither implements the interface, the
        // listener stays null and button clicks are dropped, apart from the log line.
        if (targetFragment is OnDialogButtonClickListener) {
            listener = targetFragment
        } else if (activity is OnDialogButtonClickListener) {
            listener = activity
        } else {
            Timber.d(
                "Activity: " + activity + ", or target fragment: " + targetFragment + " doesn't implement "
                        + OnDialogButtonClickListener::class.java.name
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        // The companion show methods always pass a non-null tag, which the listener uses to tell
        // dialogs apart.
        alertDialogBuilder.setPositiveButton(positiveButtonText) { _, _ ->
            listener?.onPositiveButtonClick(tag!!)
        }
        if (!StringUtil.isEmpty(negativeButtonText)) {
            alertDialogBuilder.setNegativeButton(negativeButtonText) { _, _ ->
                listener?.onNegativeButtonClick(tag!!)
            }
        }
        return alertDialogBuilder.create()
    }

    companion object {
        internal const val KEY_MESSAGE = "message"
        internal const val KEY_POSITIVE_BUTTON = "positive_button"
        internal const val KEY_NEGATIVE_BUTTON = "negative_button"
        internal const val KEY_TITLE = "title"

        /**
         * Shows the dialog without a negative button.
         */
        fun show(
            fragment: Fragment,
            title: String?,
            message: String,
            positiveButtonText: String,
            tag: String,
        ) {
            // A null negative text gives a single-button dialog that cannot be cancelled.
            show(fragment, title, message, positiveButtonText, null, tag)
        }

        /**
         * Show the dialog. If you want to use the [OnDialogButtonClickListener] mechanism, make sure the fragment
         * or the activity implements this interface.<br></br>
         * This method can be called multiple times with different tags to support multiple dialogs.<br></br>
         * To not show a negative button, leave [negativeButtonText] null.
         *
         * @param fragment             the fragment used to add the DialogFragment to the hierarchy and as the target fragment
         * @param title                the optional title, leave this null to not include a title
         * @param message              the message, cannot be null
         * @param positiveButtonText   the text of the positive button, cannot be null
         * @param negativeButtonText   the optional text of the negative button, leave this null to not include a negative button
         *
         * Nullable: [negativeButtonText]
         */
        fun show(
            fragment: Fragment,
            title: String?,
            message: String,
            positiveButtonText: String,
            negativeButtonText: String?,
            tag: String,
        ) {
            // Does nothing when the fragment is not added, because requireFragmentManager throws
            // for a fragment without a manager.
            if (FragmentUtil.isAdded(fragment)) {
                val fm = fragment.requireFragmentManager()
                show(fm, title, message, positiveButtonText, negativeButtonText, tag, fragment)
            }
        }

        /**
         * Show the dialog. If you want to use the [OnDialogButtonClickListener] mechanism, make sure the activity implements
         * this interface.<br></br>
         * This method can be called multiple times with different tags to support multiple dialogs.<br></br>
         * To not show a negative button, leave [negativeButtonText] null.
         *
         * @param fm                   the fragment manager used to add the DialogFragment to the hierarchy
         * @param title                the optional title, leave this null to not include a title
         * @param message              the message, cannot be null
         * @param positiveButtonText   the text of the positive button, cannot be null
         * @param negativeButtonText   the optional text of the negative button, leave this null to not include a negative button
         * @param tag                  a unique tag used to identify this dialog within the fragment manager, make sure you use the
         * correct tag when implementing [OnDialogButtonClickListener]
         * @param targetFragment       the optional target fragment that will receive the event, leave this null if you don't
         * want to receive an event
         *
         * Nullable: [negativeButtonText], [targetFragment]
         */
        fun show(
            fm: FragmentManager,
            title: String?,
            message: String,
            positiveButtonText: String,
            negativeButtonText: String?,
            tag: String,
            targetFragment: Fragment? = null,
        ) {
            // A second call with a tag already in the manager is ignored, so repeated calls show
            // one dialog. Different tags can show several at once.
            if (fm.findFragmentByTag(tag) == null) {
                val fragment = newInstance(title, message, positiveButtonText, negativeButtonText)
                if (targetFragment != null) {
                    // The request code is not read. The target is only used by onCreate to find
                    // the listener.
                    fragment.setTargetFragment(targetFragment, 0)
                }
                fragment.show(fm, tag)
            }
        }

        /**
         * Creates a new [DialogFragment] with the arguments supplied to this method.
         *
         * @param title                the optional title
         * @param message              cannot be null
         * @param positiveButtonText   cannot be null
         * @param negativeButtonText   leave this null to not include a negative button
         * @return a new fragment with the provided arguments
         *
         * Nullable: [title], [negativeButtonText]
         */
        private fun newInstance(
            title: String?,
            message: String,
            positiveButtonText: String,
            negativeButtonText: String?,
        ): DialogFragment {
            // These keys must match the ones read in onCreate. A null title or negative text is
            // stored as null and read back as null.
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_MESSAGE, message)
            args.putString(KEY_POSITIVE_BUTTON, positiveButtonText)
            args.putString(KEY_NEGATIVE_BUTTON, negativeButtonText)
            val fragment = MessageDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
