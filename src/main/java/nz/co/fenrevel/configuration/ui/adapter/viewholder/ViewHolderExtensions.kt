/*
 * Helpers shared by the config row holders. inflate passes false for attachToRoot, so the parent's
 * layout params apply while RecyclerView attaches the view itself. Overridden items are shown in
 * bold.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes

internal fun ViewGroup.inflate(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

/**
 * A modified item's title is shown in bold.
 */
internal fun TextView.showAsModified(isModified: Boolean) {
    setTypeface(null, if (isModified) Typeface.BOLD else Typeface.NORMAL)
}

internal fun TextView.applyMonospaceFont() {
    typeface = Typeface.MONOSPACE
}
