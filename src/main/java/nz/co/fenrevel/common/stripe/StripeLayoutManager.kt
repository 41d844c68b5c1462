/*
 * Linear layout manager for stripe rows that reports no support for predictive item animations, so
 * RecyclerView skips the pre-layout pass those animations need.
 */
package nz.co.fenrevel.common.stripe

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class StripeLayoutManager(context: Context?,
                          orientation: Int,
                          reverseLayout: Boolean,
                          holder: BaseStripeViewHolder<*, *>
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
