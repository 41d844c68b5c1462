/*
 * Switches a chip view between its unselected and selected looks, with an empty displayLabel
 * meaning unselected. Both paths set the chipText text and colour, the background, and the tint of
 * chipIcon and arrowDownIcon. A recycled view therefore never keeps the look of the chip it showed
 * before.
 */
package nz.co.fenrevel.jobs.feature.searchresults.header.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import nz.co.fenrevel.jobs.R

/**
 * Only a truly empty label picks the default; a blank label such as " " is shown as selected.
 */
fun View.applyStyling(displayLabel: String, defaultLabel: String) {
    if (displayLabel.isEmpty()) {
        applyDefault(defaultLabel)
    } else {
        applySelected(displayLabel)
    }
}

private fun View.applyDefault(defaultLabel: String) {
    findViewById<TextView>(R.id.chipText).apply {
        text = defaultLabel
        setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
    }
    // clearColorFilter undoes the white tint applySelected leaves behind when the view is rebound
    // as unselected.
    background = ContextCompat.getDrawable(context, R.drawable.background_search_filter_chip)
    findViewById<ImageView>(R.id.chipIcon).clearColorFilter()
    findViewById<ImageView>(R.id.arrowDownIcon).clearColorFilter()
}

private fun View.applySelected(displayLabel: String) {
    findViewById<TextView>(R.id.chipText).apply {
        text = displayLabel
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }
    background = ContextCompat.getDrawable(context, R.drawable.background_search_filter_chip_blue)
    findViewById<ImageView>(R.id.chipIcon).setColorFilter(ContextCompat.getColor(context, R.color.white))
    findViewById<ImageView>(R.id.arrowDownIcon).setColorFilter(ContextCompat.getColor(context, R.color.white))
}
