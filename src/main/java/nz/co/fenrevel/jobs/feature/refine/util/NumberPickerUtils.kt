/*
 * Loads a string array into a NumberPicker as its options, clearing old display values before
 * resizing the range, then selects an index.
 */
@file:JvmName("NumberPickerUtils")

package nz.co.fenrevel.jobs.feature.refine.util

import android.widget.NumberPicker

fun NumberPicker.setup(displayOptionsArray: Array<String>, selectedValue: Int) {
	minValue = 0
	value = 0
	displayedValues = null
	maxValue = displayOptionsArray.size - 1
	displayedValues = displayOptionsArray
	value = selectedValue
}
