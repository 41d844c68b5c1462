package nz.co.fenrevel.jobs.feature.home.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds extraPadding before the first and after the last item of a horizontal home stripe.
 */
class HomeStripesEdgeDecorator(private val extraPadding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.left = extraPadding
        if (position == state.itemCount - 1) outRect.right = extraPadding
    }
}
