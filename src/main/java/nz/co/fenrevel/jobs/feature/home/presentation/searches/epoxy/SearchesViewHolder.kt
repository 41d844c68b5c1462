/*
 * Sets up and fills the horizontal searches stripe. init configures the RecyclerView and its
 * listeners once, setCallback stores the stripe callback, and bind pushes a list into an inner
 * SearchesEpoxyController and schedules an optional scroll. setCallback must run before bind and
 * before any fling or see-all tap, since each of these reads the lateinit callback.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.recycler_view_searches_stripe.view.*
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.StripeSearchesCallback
import nz.co.fenrevel.jobs.feature.home.util.HomeStripesEdgeDecorator

class SearchesViewHolder(val containerView: View) {

    private lateinit var stripeSearchesCallback: StripeSearchesCallback

    /**
     * The controller's adapter is attached in init, so later setData calls update the stripe in
     * place.
     */
    private val searchesStripeController =
        SearchesEpoxyController(layoutId = R.layout.recycler_view_item_searches_on_home)

    var scrollTo: Int = 0

    init {
        with(containerView) {
            searchesRecyclerView.apply {
                isNestedScrollingEnabled = false
                enableHorizontalSnapping()
                // With no item animator, data updates swap cards without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(HomeStripesEdgeDecorator(resources.getDimensionPixelSize(R.dimen.home_searches_stripe_extra_padding)))
                adapter = searchesStripeController.adapter
                onFlingListener = object : RecyclerView.OnFlingListener() {
                    // Reports each fling to the callback and returns false so the RecyclerView
                    // still handles the fling itself.
                    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                        stripeSearchesCallback.onSwiped()
                        return false
                    }
                }
            }

            seeAllCta.setOnClickListener { stripeSearchesCallback.onSeeAll() }
        }
    }

    fun bind(data: List<Search>?) {
        // A null list leaves the stripe unchanged.
        data?.let { list ->
            with(containerView) {
                searchesStripeController.apply {
                    // The action callback is copied from the stripe callback before setData builds
                    // the models that capture it.
                    searchActionsCallback = stripeSearchesCallback.searchActionsCallback
                    setData(list)
                }

                searchesRecyclerView.apply {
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
                            view.removeOnLayoutChangeListener(this)
                            // scrollTo is read when the layout happens, not when bind ran. -1
                            // turns the scroll off, and a position past the end is skipped: with
                            // three searches, 2 scrolls to the last card while 3 does nothing.
                            if (scrollTo == -1) return
                            if (scrollTo < list.size) {
                                // The scroll is posted with a 100 ms delay instead of running
                                // inside the layout callback.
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

    fun setCallback(stripeSearchesCallback: StripeSearchesCallback) {
        this.stripeSearchesCallback = stripeSearchesCallback
    }
}
