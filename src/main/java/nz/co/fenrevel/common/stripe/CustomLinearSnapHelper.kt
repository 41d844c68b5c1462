package nz.co.fenrevel.common.stripe

import android.view.View

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the horizontal Stripe to the correct card unless it's scrolled to its min/max bounds, in
 * which case snap to the appropriate edge of the stripe
 */
internal class CustomLinearSnapHelper : LinearSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val snapView = super.findSnapView(layoutManager)
        // findViewByPosition returns null for cards that are not laid out, so each edge rule only
        // applies while that card is attached.
        val lastView = layoutManager.findViewByPosition(layoutManager.itemCount - 1)
        val firstView = layoutManager.findViewByPosition(0)

        return when {
            // The start edge is checked first, so when every card fits on screen the snap goes to
            // the first card.
            firstView != null && firstView.left >= 0 -> {
                // The first card is fully in view, snap to the start
                firstView
            }
            lastView != null && lastView.right < layoutManager.width -> {
                // The right edge of the last card is within the available width, snap to the end
                lastView
            }
            else -> {
                // This is the default LinearSnapHelper target.
                snapView
            }
        }
    }
}
