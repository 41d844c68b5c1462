package nz.co.fenrevel.common.stripe

/**
 * StripeActionCallback provides a BroadCast from a StripeViewHolder for stripe activities
 */
interface BaseStripeActionCallback {
    /**
     * StripeAction should be called within a stripe when a [StripeContent] is scrolled
     */
    fun onStripeScroll(content: StripeContent, position: Int)
}
