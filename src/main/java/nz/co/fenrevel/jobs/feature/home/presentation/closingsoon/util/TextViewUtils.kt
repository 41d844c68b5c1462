/*
 * Sets a TextView's text colour from a theme attribute when one is given, or otherwise from a
 * colour resource, which defaults to the hint colour.
 */
@file:JvmName("TextViewUtils")

package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.util

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import nz.co.fenrevel.common.util.resolveColorStateList
import nz.co.fenrevel.jobs.feature.home.R

fun TextView.changeTextViewColors(@ColorRes color: Int? = R.color.hintColor, @AttrRes attr: Int? = null) {
    if (attr != null) {
        setTextColor(context.resolveColorStateList(attr))
    } else {
        // If both arguments are null, the !! throws a NullPointerException.
        setTextColor(ContextCompat.getColor(context, color!!))
    }
}
