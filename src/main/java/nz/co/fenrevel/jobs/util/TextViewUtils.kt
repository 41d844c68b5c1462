/*
 * Restyles a TextView in one call: text colour from a colour resource, background only when one is
 * given, and a start drawable at its intrinsic bounds.
 */
package nz.co.fenrevel.jobs.util

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.changeTextViewColors(@ColorRes colorRes: Int, backgroundRes: Int? = null,
                                  drawableStart: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
    backgroundRes?.let { setBackgroundResource(backgroundRes) }
    setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0)
}
