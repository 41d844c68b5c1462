/*
 * Extends PageIndicatorView with a lock flag that setLocked can flip at any time; while it is set,
 * touch events never reach the superclass handling.
 */
package nz.co.fenrevel.jobs.profile.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.rd.PageIndicatorView

class HackyPageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PageIndicatorView(context, attrs, defStyleAttr) {
    private var isLocked: Boolean = false

    fun setLocked(locked: Boolean) {
        isLocked = locked
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!isLocked) {
            super.onTouchEvent(event)
        } else {
            // Returning false marks the event as not consumed, so Android passes it to the parent
            // view instead.
            false
        }
    }
}
