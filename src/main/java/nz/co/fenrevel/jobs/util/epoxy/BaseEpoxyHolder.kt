/*
 * Keeps the view handed to bindView so subclasses can reach it.
 */
package nz.co.fenrevel.jobs.util.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyHolder

abstract class BaseEpoxyHolder : EpoxyHolder() {
    /**
     * Reading this before bindView runs throws UninitializedPropertyAccessException.
     */
    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}
