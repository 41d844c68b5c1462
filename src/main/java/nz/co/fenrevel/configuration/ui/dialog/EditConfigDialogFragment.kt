/*
 * Dialog that sets a local override for a String or Long config item. start puts the item, the
 * input type and the initial text into the fragment arguments. onCreateDialog builds an EditText
 * from them. On OK, the text is parsed and written through the application's Config, which posts
 * the change to its observers. The current text is saved so that it survives recreation.
 */
package nz.co.fenrevel.configuration.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.ui.getConfig

/**
 * Edits the local value of a String or Long config item.
 */
class EditConfigDialogFragment : DialogFragment() {

    /**
     * The field holds the EditText so onSaveInstanceState can read what the user typed. It stays
     * null until the dialog has been created.
     */
    private var valueEditText: EditText? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        valueEditText?.let { outState.putString(ARG_VALUE, it.text.toString()) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // The non-null assertion depends on the fragment being shown through start, which sets
        // this argument.
        val item = args.getParcelable<ConfigItem<Any?>>(ARG_ITEM)!!
        val type = args.getSerializable(ARG_TYPE) as EditConfigType
        val editText = EditText(requireContext()).apply {
            // The signed flag lets users type a minus sign for negative Long values.
            inputType = if (type == EditConfigType.NUMBER) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            } else {
                InputType.TYPE_CLASS_TEXT
            }
            // After recreation, the saved text takes priority over the initial value, so edits are
            // not lost when the device is rotated.
            setText(savedInstanceState?.getString(ARG_VALUE) ?: args.getString(ARG_VALUE))
        }
        valueEditText = editText
        return AlertDialog.Builder(requireContext())
            .setTitle(item.title)
            .setMessage(item.description)
            .setView(editText)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val text = editText.text.toString()
                // toLongOrNull returns null for text such as "", "-" or anything beyond Long
                // range. The next line then skips the write, and the dialog closes with no change.
                val value: Any? = if (type == EditConfigType.NUMBER) text.toLongOrNull() else text
                value?.let { requireContext().getConfig().set(item, it) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_ITEM = "config_item"
        private const val ARG_TYPE = "type"
        private const val ARG_VALUE = "value"
        private const val TAG = "EditConfigDialogFragment"

        /**
         * value is the text shown at first, already formatted by the caller.
         */
        fun start(configItem: ConfigItem<*>, type: EditConfigType, value: String, fragmentManager: FragmentManager) {
            EditConfigDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ITEM, configItem)
                    putSerializable(ARG_TYPE, type)
                    putString(ARG_VALUE, value)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
