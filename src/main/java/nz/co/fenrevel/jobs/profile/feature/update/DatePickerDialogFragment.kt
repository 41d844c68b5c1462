/*
 * Shows a dialog with a month picker and a year picker and reports the chosen pair to the fragment
 * that opened it. The companion's show puts any given values in the arguments Bundle and sets the
 * caller as target fragment. onCreate then requires that target to implement OnDateSetListener,
 * and onCreateDialog reads the Bundle, falling back to the current date.
 */
package nz.co.fenrevel.jobs.profile.feature.update

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.Calendar
import nz.co.fenrevel.jobs.profile.R

class DatePickerDialogFragment : DialogFragment() {

    /**
     * Set once in onCreate from the target fragment; the Done button calls it.
     */
    private var listener: OnDateSetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = targetFragment
        // A null target is not an OnDateSetListener either, so showing this dialog without a
        // target fragment throws here.
        if (fragment is OnDateSetListener) {
            listener = fragment
        } else {
            throw ClassCastException(
                "$fragment must implement ${OnDateSetListener::class.java.name}")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mBuilder = AlertDialog.Builder(requireContext())
        val mInflater = requireActivity().layoutInflater
        val now = Calendar.getInstance()

        val layout = mInflater.inflate(R.layout.dialog_fragment_date_picker, null)

        val monthPicker = layout.findViewById<NumberPicker>(R.id.monthNumberPicker)
        val yearPicker = layout.findViewById<NumberPicker>(R.id.yearNumberPicker)
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 range the month picker uses;
        // for March this is 3.
        val currentMonth = now.get(Calendar.MONTH) + 1
        val currentYear = now.get(Calendar.YEAR)
        val maxYear = now.get(Calendar.YEAR) + 50

        val initialMonth = requireArguments().getInt("month", currentMonth)
        val initialYear = requireArguments().getInt("year", currentYear)
        // These keys must match those written by show: the startYear parameter is stored under
        // "currentYear" and endYear under "maxYear".
        val startYear = requireArguments().getInt("currentYear", currentYear)
        val endYear = requireArguments().getInt("maxYear", maxYear)

        monthPicker.minValue = 1
        // With currentMonth 3, an initial year equal to the current year allows months 1 to 3; any
        // other year allows 1 to 12.
        monthPicker.maxValue = if (initialYear == currentYear) currentMonth else 12
        monthPicker.value = initialMonth

        yearPicker.minValue = 1980
        yearPicker.maxValue = endYear
        // The selected year comes from startYear, while the month cap above was decided from
        // initialYear.
        yearPicker.value = startYear

        // Recomputes the month cap on every year change, comparing against the real current year
        // rather than the arguments.
        yearPicker.setOnValueChangedListener { _, _, newVal ->
            monthPicker.maxValue = if (newVal == currentYear) currentMonth else 12
        }

        mBuilder.setView(layout)
        mBuilder.setTitle(R.string.title_pick_date)
        mBuilder.setPositiveButton(R.string.button_done,
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, which: Int) {
                    if (listener != null) {
                        // The tag is the one passed to show; endYear here is the resolved bound,
                        // which may be the fifty-year default rather than an argument.
                        listener!!.onDateSet(tag!!,
                            monthPicker.value, yearPicker.value, startYear, endYear)
                    }
                }
            })

        mBuilder.setNegativeButton(R.string.button_cancel,
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, which: Int) {
                    dialog?.cancel()
                }
            }
        )

        return mBuilder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private fun newInstance(): DatePickerDialogFragment {
            return DatePickerDialogFragment()
        }

        /**
         * @param fragment Caller
         * @param tag Name of dialog
         * @param month Initial month that will be shown
         * @param year Year of the initial month; in the current year later months are hidden
         * @param startYear Year that is initially selected
         * @param endYear End year that will be shown
         */
        fun show(
            fragment: Fragment,
            tag: String,
            month: Int? = null,
            year: Int? = null,
            startYear: Int? = null,
            endYear: Int? = null
        ) {
            var dialog = newInstance()
            dialog.setTargetFragment(fragment, 0)
            val arguments = Bundle()
            if (month != null) arguments.putInt("month", month)
            if (year != null) arguments.putInt("year", year)
            // Only non-null values are written, so onCreateDialog's defaults apply to any
            // parameter left out.
            if (startYear != null) arguments.putInt("currentYear", startYear)
            if (endYear != null) arguments.putInt("maxYear", endYear)
            dialog.arguments = arguments
            dialog.show(fragment.requireFragmentManager(), tag)
        }
    }

    interface OnDateSetListener {
        fun onDateSet(tag: String?, month: Int, year: Int, startYear: Int, endYear: Int?)
    }
}
