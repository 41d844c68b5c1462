package nz.co.fenrevel.jobs.common.util.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyHolder

/**
 * We need to be able to reference the itemView in our models, such as
 * OverviewItem and OverviewValueItem. However, EpoxyHolder doesn't give a
 * public getter for the view, instead it declares bindView to receive
 * it and sets it internally.
 */
abstract class BaseEpoxyHolder : EpoxyHolder() {

    /**
     * Set only in bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var itemView: View

    override fun bindView(itemView: View) {

        this.itemView = itemView
    }
}
