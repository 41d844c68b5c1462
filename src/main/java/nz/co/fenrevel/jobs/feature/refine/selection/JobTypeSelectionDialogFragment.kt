/*
 * Bottom sheet for choosing job types for one search parameter, building a checkable row per
 * option at runtime. Its arguments are written by the arguments builder and read back through the
 * helper functions. onViewCreated seeds a SearchParameterInfo with the preselected values and
 * checks the matching rows. Every check change updates that info, hands it to the target fragment,
 * which must implement OnJobTypeChangeListener, and then dismisses the sheet. Row listeners are
 * detached while a change is handled, so checks set from code do not re-enter onCheckedChanged.
 */
package nz.co.fenrevel.jobs.feature.refine.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterInfo
import nz.co.fenrevel.jobs.ui.dialog.generic.BottomSheetDialogFragmentWithHeight
import nz.co.fenrevel.wrapper.model.SearchParameter

class JobTypeSelectionDialogFragment : BottomSheetDialogFragmentWithHeight(),
        CompoundButton.OnCheckedChangeListener {

    /**
     * Taken from the target fragment in onAttach.
     */
    lateinit var listener: OnJobTypeChangeListener
    /**
     * Rebuilt in each onViewCreated; holds the selection sent to the listener.
     */
    lateinit var searchParameterInfo: SearchParameterInfo

    companion object {

        @JvmStatic
        fun newInstance(
                searchParameter: SearchParameter,
                selectedParamValues: List<String>
        ): JobTypeSelectionDialogFragment {
            // The cast requires callers to pass an ArrayList; any other List type throws
            // ClassCastException here.
            return JobTypeSelectionDialogFragmentArgumentsBuilder(
                    searchParameter,
                    selectedParamValues as ArrayList<String>
            ).buildFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A target fragment without the interface fails here, with an exception naming that
            // fragment.
            listener = targetFragment as OnJobTypeChangeListener
        } catch (cce: ClassCastException) {
            throw ClassCastException(String.format("%s %s", targetFragment.toString(),
                    " must implement JobTypeSelectionDialogFragment.OnJobTypeChangeListener"))
        }
    }

    interface OnJobTypeChangeListener {
        fun onChangeJobTyoe(searchParameterInfo: SearchParameterInfo)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_job_type_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchParameterInfo = SearchParameterInfo(getSearchParameter())
        searchParameterInfo.setSelectedOptions(getSelectedParamValues() as ArrayList<String>)
        // Clears any rows and the group listener before the rows are rebuilt.
        requireView().findViewById<RadioGroup>(R.id.optionsRadioGroup).removeAllViews()
        requireView().findViewById<RadioGroup>(R.id.optionsRadioGroup).setOnCheckedChangeListener(null)
        requireView().findViewById<TextView>(R.id.sheetDialogTitle).text =
                getString(R.string.jobTypeSelectionDialogTitle)
        requireView().findViewById<TextView>(R.id.doneCta).setOnClickListener { dismiss() }
        // The option at index 0 always shows the all-job-types label instead of its display text.
        // Every row's tag holds the option value, which onCheckedChanged reads back.
        getSearchParameter().options?.forEachIndexed { index, option ->
            val checkbox =
                    (View.inflate(context, R.layout.view_item_job_type_radio_button, null) as CompoundButton)
                            .apply {
                                if (index == 0) {
                                    text = getString(R.string.allJobTypesLabel)
                                } else {
                                    text = option.display
                                }
                                tag = option.value
                            }
            requireView().findViewById<RadioGroup>(R.id.optionsRadioGroup).addView(checkbox)
            // Width is set only after addView, because a view inflated with a null root has no
            // layout params until the group supplies them.
            checkbox.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Row listeners are not attached yet, so these initial checks do not trigger
            // onCheckedChanged.
            checkbox.isChecked = getSelectedParamValues().contains(option.value)
        }
        if (getSelectedParamValues().isEmpty()) {
            // With nothing preselected, only row 0 (all job types) is checked.
            checkOptions(0, 1, true)
        }
        addCompoundButtonsOnCheckedChangeListener()
    }

    /**
     * Take rows [All, Full time, Part time] with multiple values allowed. Checking Part time adds
     * its value and unchecks All, while checking All clears the selection and unchecks rows 1 and
     * 2. With a single value, the checked value replaces the selection. An uncheck leaves the info
     * unchanged but still notifies the listener and dismisses the sheet.
     */
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        removeCompoundButtonsOnCheckedChangeListener()
        val value = view.tag as String
        if (isChecked) {
            if (getSearchParameter().isAllowsMultipleValues) {
                // The first option stands for all job types and excludes the others
                if (isFirstCompoundButtonInGroup(view)) {
                    searchParameterInfo.clearSelectedOptions()
                    checkOptions(1, requireView().findViewById<RadioGroup>(R.id.optionsRadioGroup).childCount, false)
                } else {
                    searchParameterInfo.addSelectedOption(value)
                    checkOptions(0, 1, false)
                }
            } else {
                searchParameterInfo.setSelectedOptions(value)
            }
        }
        // Listeners are reattached before the listener is notified, and the sheet closes after
        // each single change.
        addCompoundButtonsOnCheckedChangeListener()
        listener.onChangeJobTyoe(searchParameterInfo)
        dismiss()
    }

    private fun checkOptions(start: Int, count: Int, checked: Boolean) {
        // count is an exclusive end index, so (0, 1) touches only row 0 and (1, childCount)
        // touches every row but the first.
        for (i in start until count) {
            (requireView().findViewById<RadioGroup>(R.id.optionsRadioGroup).getChildAt(i) as CompoundButton)
                    .apply {
                        isChecked = checked
                    }
        }
    }

    private fun isFirstCompoundButtonInGroup(view: CompoundButton): Boolean {
        // Compares by identity against row 0, the all-job-types row.
        return requireView().findViewById<RadioGroup>(R.id.optionsRadioGroup).getChildAt(0) == view
    }

    private fun addCompoundButtonsOnCheckedChangeListener() {
        requireView().findViewById<RadioGroup>(R.id.optionsRadioGroup).children.forEach {
            (it as CompoundButton).setOnCheckedChangeListener(this)
        }
    }

    private fun removeCompoundButtonsOnCheckedChangeListener() {
        requireView().findViewById<RadioGroup>(R.id.optionsRadioGroup).children.forEach {
            (it as CompoundButton).setOnCheckedChangeListener(null)
        }
    }
}
