/*
 * Wires the horizontal closing-soon RecyclerView inside a stripe view to its own
 * ClosingSoonStripeController and forwards new job lists to it. The RecyclerView is set up once,
 * when the holder is built; later bind calls only refresh the controller's callback and data.
 * setCallback has to come before bind and before any fling, since both read the lateinit callback.
 */
package nz.co.fenrevel.jobs.feature.home.closingsoon.epoxy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.ListingCompact
import nz.co.fenrevel.jobs.feature.home.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.feature.home.util.HomeStripesEdgeDecorator

class ClosingSoonViewHolder(override val containerView: View) : LayoutContainer {

    private lateinit var callback: ClosingSoonCallBack
    private val closingSoonStripeController = ClosingSoonStripeController()

    init {
        containerView.findViewById<RecyclerView>(R.id.closingSoonRecyclerView).apply {
            isNestedScrollingEnabled = true
            enableHorizontalSnapping()
            // With no item animator, refreshed data swaps in without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                HomeStripesEdgeDecorator(
                    MetricUtil.convertDpToPixel(
                        resources.getDimension(R.dimen.home_searches_stripe_extra_padding),
                        context
                    ).toInt()
                )
            )
            adapter = closingSoonStripeController.adapter
            // Reports each fling to onSwiped but returns false, so the RecyclerView still performs
            // the fling itself.
            onFlingListener = object : RecyclerView.OnFlingListener() {
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    callback.onSwiped.invoke()
                    return false
                }
            }
        }
    }

    /**
     * A null list is ignored, and the stripe keeps showing the jobs from the previous bind.
     */
    fun bind(closingSoonJob: List<ListingCompact>?) {
        if (closingSoonJob != null) {
            closingSoonStripeController.setCallback(callback)
            closingSoonStripeController.setData(closingSoonJob)
        }
    }

    fun setCallback(callback: ClosingSoonCallBack) {
        this.callback = callback
    }
}
