/*
 * Drives the horizontal searches stripe. The init block sets up the RecyclerView once with a
 * horizontal layout, snapping, edge padding and an inner SearchesEpoxyController. It also wires
 * the see-all tap and flings to the stripe callback. setCallback must run before bind, tap or
 * fling, since each of those reads the lateinit callback. bind hands the callback's
 * searchActionsCallback and the list to the controller, then schedules a one-time smooth scroll to
 * scrollTo after the next layout.
 */
package nz.co.fenrevel.jobs.feature.home.searches.epoxy

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.home.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.searches.model.StripeSearchesCallback
import nz.co.fenrevel.jobs.feature.home.util.HomeStripesEdgeDecorator

import timber.log.Timber

class SearchesViewHolder(override val containerView: View) : LayoutContainer {

    private val searchesStripeController: SearchesEpoxyController = SearchesEpoxyController(R.layout.recycler_view_item_searches_on_home)

    @Suppress("LateinitUsage")
    private lateinit var stripeSearchesCallback: StripeSearchesCallback

    /**
     * The item index to scroll to after layout; -1, or any value not below the list size, skips
     * the scroll.
     */
    var scrollTo: Int = 0

    init {
        containerView.findViewById<RecyclerView>(R.id.searchesRecyclerView).apply {
            isNestedScrollingEnabled = false
            enableHorizontalSnapping()
            // With no item animator, data updates replace items without animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The dimension resource goes through convertDpToPixel and is cut to whole pixels
            // before it is used as the decorator's edge padding.
            val extraPadding = MetricUtil.convertDpToPixel(
                resources.getDimension(R.dimen.home_searches_stripe_extra_padding), context
            ).toInt()
            addItemDecoration(HomeStripesEdgeDecorator(extraPadding))
            adapter = searchesStripeController.adapter
        }

        containerView.findViewById<TextView>(R.id.seeAllCta).setOnClickListener {
            stripeSearchesCallback.onSeeAll()
        }

        containerView.findViewById<RecyclerView>(R.id.searchesRecyclerView).onFlingListener = object : RecyclerView.OnFlingListener() {
            // Reports a swipe on each fling; returning false lets the RecyclerView carry on with
            // its own fling handling.
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                stripeSearchesCallback.onSwiped()
                return false
            }
        }
    }

    fun setCallback(stripeSearchesCallback: StripeSearchesCallback) {
        this.stripeSearchesCallback = stripeSearchesCallback
    }

    /**
     * A null list leaves the stripe as it was: no data is set and no scroll is scheduled.
     */
    fun bind(list: List<Search>?) {
        Timber.i("On update searches stripe on home")
        list?.let {
            searchesStripeController.apply {
                // Assigned before setData because the models built from this data read this
                // callback.
                searchActionsCallback = stripeSearchesCallback.searchActionsCallback
                setData(it)
            }

            containerView.findViewById<RecyclerView>(R.id.searchesRecyclerView).apply {
                // Scroll to the requested position once, after the next layout pass
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first keeps the scroll to a single run, even
                        // though each bind adds a fresh listener.
                        removeOnLayoutChangeListener(this)
                        // For example, with five searches a scrollTo of 3 scrolls to the fourth
                        // item, while 5 or -1 does nothing. The value is read when layout happens,
                        // not when bind ran.
                        if (scrollTo != -1 && scrollTo < it.size) {
                            // The scroll is posted to run 100 ms after the layout callback rather
                            // than inside the layout pass.
                            postDelayed({
                                smoothScrollToPosition(scrollTo)
                            }, 100)
                        }
                    }
                })
            }
        }
    }
}
