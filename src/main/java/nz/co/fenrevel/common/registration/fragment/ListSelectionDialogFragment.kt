/*
 * Shows a titled single-choice list in a dialog and reports the tapped index to its target
 * fragment through Listener. Title and items come from the constructor on first creation. After
 * recreation they come from the bundle written in onSaveInstanceState, because a recreated
 * instance starts with the default empty values. onCreate requires the target fragment to
 * implement Listener.
 */
package nz.co.fenrevel.common.registration.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.fenrevel.common.registration.R

@SuppressLint("ValidFragment")
class ListSelectionDialogFragment(
    private var title: String = "",
    private var items: Array<String> = emptyArray(),
) : DialogFragment() {

    interface Listener {
        fun onItemSelected(position: Int)
    }

    lateinit var listener: Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // The !! operators assume both keys were written by onSaveInstanceState; a bundle
            // missing either one throws.
            title = it.getString(KEY_TITLE)!!
            items = it.getStringArray(KEY_ITEMS)!!
        }

        try {
            // A target that does not implement Listener is rethrown as a ClassCastException that
            // names the required interface.
            listener = targetFragment as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$targetFragment must implement ${Listener::class.java.name}")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, title)
        outState.putStringArray(KEY_ITEMS, items)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(items, -1) { _, which ->
                // Report the selection and dismiss after a short delay.
                Handler().postDelayed({
                    listener.onItemSelected(which)
                    // dismissAllowingStateLoss still closes the dialog if state was saved during
                    // the 200 ms delay.
                    dismissAllowingStateLoss()
                }, 200)
            }
            .setNegativeButton(getString(R.string.button_cancel)) { _, _ -> }
            .create()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_ITEMS = "items"
    }
}
