package nz.co.fenrevel.common.stripe

import android.os.Parcelable

/**
 * An abstract data object that will be used by a [BaseStripeViewHolder].
 * Extend it to models you wish to hold in your recyclerview list
 */
abstract class StripeContent(
    var intValue: Int,
    var title: String? = null
) : Parcelable {

    /**
     * Can be used to check if impression has been already logged for this object [StripeContent]
     */
    var displayLogged = false
    /**
     * Can be used to hold the index of this data object in a [androidx.recyclerview.widget.RecyclerView.Adapter]
     */
    var displayIndex = 0
    /**
     * Holds the scroll position of the [BaseStripeViewHolder] that contains this [StripeContent] so that
     * it can be recalled if the recyclerview gets destroyed
     */
    var scrollState: Parcelable? = null

}
