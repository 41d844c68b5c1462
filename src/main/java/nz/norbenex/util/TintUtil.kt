/*
 * Tints an ImageView with the color resolved from the theme's tmcColorIconTint attribute. SRC_IN
 * keeps the drawable's alpha shape and replaces its colors.
 */
package nz.norbenex.util

import android.graphics.PorterDuff
import android.util.TypedValue
import android.widget.ImageView
import nz.norbenex.R

object TintUtil {

    fun tintIcon(imageView: ImageView) {
        val typedValue = TypedValue()
        val context = imageView.context
        context.theme.resolveAttribute(
            R.attr.tmcColorIconTint,
            typedValue,
            true
        )
        imageView.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN)
    }
}
