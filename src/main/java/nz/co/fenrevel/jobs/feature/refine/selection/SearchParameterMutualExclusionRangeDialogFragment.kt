/*
 * Shows a bottom sheet where the user picks one of two search parameters with radio buttons, and a
 * min and max option for that parameter with two number pickers, reporting each change to the
 * target fragment. The companion builds the arguments bundle, which holds both parameters, their
 * option values, the title and the starting indices. onViewCreated chooses which parameter is
 * selected, builds the shared range info, then fills the pickers from saved state or from the
 * argument indices. Moving either picker, or switching parameter, goes through processRangeChange,
 * which writes the chosen options into the shared range info and sends it to the listener.
 */
package nz.co.fenrevel.jobs.feature.refine.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import kotlinx.android.synthetic.main.dialog_parameter_mutual_exclusion.*
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.AttributeInfo
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterRangeInfo
import nz.co.fenrevel.jobs.feature.refine.util.setup
import nz.co.fenrevel.jobs.ui.dialog.generic.BottomSheetDialogFragmentWithHeight
import nz.co.fenrevel.jobs.util.SearchParameterUtil
import nz.co.fenrevel.wrapper.model.SearchParameter

/**
 * Bottom Sheet dialog that lets a user scroll through a range of selective options for two potential [SearchParameter]'s with mutually
 * exclusive value ranges.
 */
class SearchParameterMutualExclusionRangeDialogFragment : BottomSheetDialogFragmentWithHeight() {

    /**
     * The target fragment must implement this; onAttach casts to it, and it receives the range
     * info after each picker move or parameter switch.
     */
    interface OnRangeChangeListener {

        /**
         * Callback to update the currently selected [SearchParameterRangeInfo]
         */
        fun onRangeChange(attributeInfo: AttributeInfo)
    }

    companion object {

        /**
         * Argument keys for the starting picker indices and any earlier selection.
         */
        private const val ARG_SEARCH_PARAMETER_MIN_INDEX = "search_parameter_min_index"
        private const val ARG_SEARCH_PARAMETER_MAX_INDEX = "search_parameter_max_index"
        private const val ARG_SELECTED_SEARCH_PARAMETER_INFO = "selected_search_parameter_info"
        /**
         * Keys for the picker indices written in onSaveInstanceState and read back in
         * setSelectedOptions.
         */
        private const val SELECTED_MIN_VALUE = "selected_min_value"
        private const val SELECTED_MAX_VALUE = "selected_max_value"

        /**
         * Both parameters must have non-null options, or building the bundle throws.
         */
        @JvmStatic
        fun newInstance(
            searchParameter: SearchParameter,
            mutualExclusionSearchParameter: SearchParameter,
            selectedSearchParameterRangeInfo: SearchParameterRangeInfo?,
            dialogTitle: String
        ): SearchParameterMutualExclusionRangeDialogFragment {

            val dialog = SearchParameterMutualExclusionRangeDialogFragment()
            dialog.arguments = newInstanceBundle(
                searchParameter,
                mutualExclusionSearchParameter,
                selectedSearchParameterRangeInfo,
                dialogTitle
            )
            return dialog
        }

        private fun newInstanceBundle(
            searchParameter: SearchParameter,
            mutualExclusionSearchParameter: SearchParameter,
            selectedSearchParameterRangeInfo: SearchParameterRangeInfo?,
            dialogTitle: String
        ): Bundle {

            // Option values are copied into ArrayLists so the builder can store them as
            // Serializable; options!! throws a NullPointerException for a parameter without
            // options.
            val bundle = SearchParameterMutualExclusionRangeDialogFragmentArgumentsBuilder(
                searchParameter,
                ArrayList(searchParameter.options!!.map { it.value }),
                mutualExclusionSearchParameter,
                ArrayList(mutualExclusionSearchParameter.options!!.map { it.value }),
                dialogTitle
            ).buildArguments()

            // With no earlier selection both starting indices are 0, so the pickers open on the
            // first option.
            if (selectedSearchParameterRangeInfo != null) {
                bundle.putParcelable(ARG_SELECTED_SEARCH_PARAMETER_INFO, selectedSearchParameterRangeInfo)
                bundle.putInt(ARG_SEARCH_PARAMETER_MIN_INDEX, selectedSearchParameterRangeInfo.minIndex)
                bundle.putInt(ARG_SEARCH_PARAMETER_MAX_INDEX, selectedSearchParameterRangeInfo.maxIndex)
            } else {
                bundle.putInt(ARG_SEARCH_PARAMETER_MIN_INDEX, 0)
                bundle.putInt(ARG_SEARCH_PARAMETER_MAX_INDEX, 0)
            }

            return bundle
        }
    }

    private lateinit var selectedSearchParameter: SearchParameter

    private lateinit var listener: OnRangeChangeListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time if the target fragment does not implement the listener, and names
        // that fragment in the message.
        try {
            listener = targetFragment as OnRangeChangeListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$targetFragment must implement ${OnRangeChangeListener::class.java.name}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_parameter_mutual_exclusion, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parameterRadioButton = view.findViewById<RadioButton>(R.id.parameter_radiobutton)
        parameterRadioButton.text = searchParameter.displayName

        val mutualParameterRadioButton = view.findViewById<RadioButton>(R.id.mutual_exclusion_parameter_radiobutton)
        mutualParameterRadioButton.text = mutualExclusionSearchParameter.displayName

        view.findViewById<TextView>(R.id.sheetDialogTitle).text = dialogTitle
        // The mutual parameter is selected only when its name matches the stored range info; any
        // other name, or no info, falls back to the first parameter.
        if (selectedSearchParameterRangeInfo != null) {
            if (mutualExclusionSearchParameter.name == selectedSearchParameterRangeInfo?.searchParameterName) {
                selectedSearchParameter =  mutualExclusionSearchParameter
                mutualParameterRadioButton.isChecked = true
            } else {
                selectedSearchParameter = searchParameter
                parameterRadioButton.isChecked = true
            }
        } else {
            selectedSearchParameter = searchParameter
            parameterRadioButton.isChecked = true
        }

        // Runs before the pickers are set up, so a newly created range info reads its options at
        // the pickers' current values; an existing range info is kept as it is.
        setSelectedSearchParameterRangeInfo(selectedSearchParameter)

        val displayOptionsArray = SearchParameterUtil.getDisplayOptions(selectedSearchParameter)
        setSelectedOptions(savedInstanceState, displayOptionsArray, false)
        view.findViewById<NumberPicker>(R.id.minNumberPicker).setOnValueChangedListener { _, _, _ -> processRangeChange() }
        view.findViewById<NumberPicker>(R.id.maxNumberPicker).setOnValueChangedListener { _, _, _ -> processRangeChange() }

        view.findViewById<TextView>(R.id.doneCta).setOnClickListener {
            dismiss()
        }

        // Only a button becoming checked is acted on, so the uncheck event of the other button is
        // ignored.
        parameterRadioButton.setOnCheckedChangeListener { _, isChecked ->
            onParameterCheckedChanged(searchParameter, isChecked)
        }

        mutualParameterRadioButton.setOnCheckedChangeListener { _, isChecked ->
            onParameterCheckedChanged(mutualExclusionSearchParameter, isChecked)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Keeps the picker positions across recreation; setSelectedOptions prefers them over the
        // argument indices.
        outState.putInt(SELECTED_MIN_VALUE, minNumberPicker.value)
        outState.putInt(SELECTED_MAX_VALUE, maxNumberPicker.value)
    }

    /**
     * Switching parameter resets both pickers to index 0 and clears the range info, so
     * setSelectedSearchParameterRangeInfo rebuilds it for the new parameter at those zero indices,
     * and the reset range is reported at once.
     */
    private fun onParameterCheckedChanged(searchParameter: SearchParameter, checked: Boolean) {
        if (!checked) return
        selectedSearchParameter = searchParameter
        minNumberPicker.value = 0
        maxNumberPicker.value = 0

        selectedSearchParameterRangeInfo = null
        setSelectedSearchParameterRangeInfo(selectedSearchParameter)
        val displayOptionsArray = SearchParameterUtil.getDisplayOptions(selectedSearchParameter)
        setSelectedOptions(null, displayOptionsArray, true)
        processRangeChange()
    }

    private fun setSelectedSearchParameterRangeInfo(searchParameter: SearchParameter) {
        if (selectedSearchParameterRangeInfo == null) {
            selectedSearchParameterRangeInfo = SearchParameterRangeInfo(searchParameter)

            selectedSearchParameterRangeInfo!!.minOption = searchParameter.options!![minNumberPicker.value].value
            selectedSearchParameterRangeInfo!!.maxOption = searchParameter.options!![maxNumberPicker.value].value
        }
    }

    /**
     * When useDefaultMinMaxIndexes is true both indices stay 0; otherwise saved state wins over
     * the argument indices, which fall back to 0 when null.
     */
    private fun setSelectedOptions(savedInstanceState: Bundle?, displayOptionsArray: Array<String>, useDefaultMinMaxIndexes: Boolean) {
        var minIndex = 0
        var maxIndex = 0

        if (!useDefaultMinMaxIndexes) {
            if (savedInstanceState == null) {
                minIndex = this.minIndex ?: 0
                maxIndex = this.maxIndex ?: 0
            } else {
                minIndex = savedInstanceState.getInt(SELECTED_MIN_VALUE)
                maxIndex = savedInstanceState.getInt(SELECTED_MAX_VALUE)
            }
        }

        minNumberPicker.setup(displayOptionsArray, minIndex)

        maxNumberPicker.setup(displayOptionsArray, maxIndex)
    }

    /**
     * Example: min picker at 5 and max at 2 reports options 2 and 5; min at 3 and max at 0 is
     * reported as 3 and 0, because index 0 blocks the swap. The pickers themselves are not moved.
     */
    private fun processRangeChange() {

        var minIndex = minNumberPicker.value
        var maxIndex = maxNumberPicker.value

        // Swap an inverted range, unless either picker is at index 0
        if (minIndex > maxIndex && minIndex != 0 && maxIndex != 0) {
            minIndex = maxNumberPicker.value
            maxIndex = minNumberPicker.value
        }

        // Relies on the range info created in onViewCreated or onParameterCheckedChanged;
        // options!! throws if the selected parameter has none.
        selectedSearchParameterRangeInfo!!.minOption = selectedSearchParameter.options!![minIndex].value
        selectedSearchParameterRangeInfo!!.maxOption = selectedSearchParameter.options!![maxIndex].value

        listener.onRangeChange(selectedSearchParameterRangeInfo!!)
    }
}
