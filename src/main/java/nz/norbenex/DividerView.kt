package nz.norbenex

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A divider view to separate information.
 *
 * A horizontal rule can be inserted using the following format in XML.
 * <nz.norbenex.DividerView
 *        android:layout_width="match_parent"
 *        android:layout_height="8dp" />
 *
 */
class DividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // This adds the divider layout as a child of this frame.
        inflate(this.context, R.layout.divider_view, this)
    }
}
