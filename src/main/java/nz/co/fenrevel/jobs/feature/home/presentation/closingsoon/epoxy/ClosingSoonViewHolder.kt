/*
 * Sets up a horizontal, snapping RecyclerView inside the given container and hands its adapter
 * over to a ClosingSoonStripeController. The callback is stored by setCallback, and each bind
 * passes that callback and the job list to the controller. Every fling on the stripe also reports
 * onSwiped through the same callback, so setCallback has to run before the first bind or fling.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.feature.home.util.HomeStripesEdgeDecorator

class ClosingSoonViewHolder(
    val containerView: View
) {

    // Must be set before bind() is called or the stripe is flung.
    private lateinit var callback: ClosingSoonCallBack

    private val closingSoonStripeController = ClosingSoonStripeController()

    init {
        containerView.findViewById<RecyclerView>(R.id.closingSoonRecyclerView).apply {
            isNestedScrollingEnabled = true
            enableHorizontalSnapping()
            // With change animations off, an item whose data changes is redrawn in place instead
            // of cross-fading.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
            layoutManager = LinearLayoutManager(containerView.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                HomeStripesEdgeDecorator(
                    resources.getDimensionPixelOffset(R.dimen.home_searches_stripe_extra_padding)
                )
            )
            adapter = closingSoonStripeController.adapter
            onFlingListener = object : RecyclerView.OnFlingListener() {
                // Returning false leaves the fling unconsumed, so the RecyclerView goes on with
                // its own fling after onSwiped is reported.
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    callback.onSwiped.invoke()
                    return false
                }
            }
        }
    }

    /**
     * A null list does nothing and keeps the controller's current data. A non-null list reads the
     * lateinit callback, which throws if setCallback was never called.
     */
    fun bind(jobs: List<JobListing>?) {
        jobs?.also {
            closingSoonStripeController.setCallback(callback)
            closingSoonStripeController.setData(jobs)
        }
    }

    fun setCallback(callback: ClosingSoonCallBack) {
        this.callback = callback
    }
}
