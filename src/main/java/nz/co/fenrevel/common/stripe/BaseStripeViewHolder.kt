/*
 * A row view holder that hosts its own horizontal RecyclerView. initializeRecyclerView sets up
 * snapping, edge margins, the layout manager and a scroll listener once, and on later calls only
 * reattaches the subclass's adapter. The listener reports drags to the callback and, when
 * scrolling stops, stores the layout manager's saved state in currentContent so the position can
 * be restored later.
 */
package nz.co.fenrevel.common.stripe

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseStripeViewHolder<Content: StripeContent, Callback: BaseStripeActionCallback>(itemView: View,
                                                                                         val stripeRecyclerView: RecyclerView,
                                                                                         val callback: Callback) :
    RecyclerView.ViewHolder(itemView) {

    var currentContent: Content? = null
        protected set

    private var isRecyclerViewInitialized = false

    /**
     * This should be called on creation of a [BaseStripeViewHolder], or on bind if rebinding a possibly different content
     */
    fun initializeRecyclerView() {
        // Later calls skip setup so decorations and scroll listeners are not added a second time.
        if (isRecyclerViewInitialized) {
            stripeRecyclerView.adapter = adapter
            return
        }
        isRecyclerViewInitialized = true
        stripeRecyclerView.enableHorizontalSnapping()
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            private val firstCardMargin: Int = itemView.resources.getDimensionPixelOffset(
                R.dimen.stripe_first_card_margin
            )
            private val cardMargin: Int = itemView.resources.getDimensionPixelOffset(R.dimen.stripe_card_margin)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position: Int = parent.getChildAdapterPosition(view)

                // Edge cards get firstCardMargin minus cardMargin as extra offset; for example 16
                // and 8 give 8 extra on the outer side of the first card.
                outRect.left = if (position == 0) firstCardMargin - cardMargin else 0

                // Index of the last item, or -1 when the adapter is missing or empty.
                val listSize: Int = (parent.adapter?.itemCount ?: 0) - 1
                outRect.right = if (position == listSize) firstCardMargin - cardMargin else 0
            }
        }
        stripeRecyclerView.layoutManager = StripeLayoutManager(
            itemView.context,
            RecyclerView.HORIZONTAL,
            false,
            this
        )

        stripeRecyclerView.addItemDecoration(itemDecoration)
        stripeRecyclerView.setHasFixedSize(true)
        stripeRecyclerView.adapter = adapter

        stripeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Drags are reported only while content is bound, together with this row's
                    // adapter position.
                    currentContent?.let { content ->
                        callback.onStripeScroll(
                            content,
                            adapterPosition
                        )
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // On idle, the saved state is kept on the content so a rebound row can restore
                    // it.
                    val scrollState = stripeRecyclerView.layoutManager?.onSaveInstanceState()
                    currentContent?.scrollState = scrollState
                }
            }
        })
    }

    abstract val adapter: RecyclerView.Adapter<*>?
}
