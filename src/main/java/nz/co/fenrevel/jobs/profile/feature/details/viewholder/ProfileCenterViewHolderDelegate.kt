/*
 * Property delegate that, when a profile width is configured, centers a row by giving it equal
 * left and right margins derived from the parent's current width, keeping top and bottom margins.
 * getValue recomputes on every read and edits the item view's existing params in place, returning
 * null when no width applies.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import nz.co.fenrevel.jobs.profile.R

class ProfileCenterViewHolderDelegate(private val parent: ViewGroup, private val itemView: View) : ReadOnlyProperty<RecyclerView.ViewHolder, RecyclerView.LayoutParams?> {

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): RecyclerView.LayoutParams? {
        val profileWidth = TypedValue()
        parent.resources.getValue(R.dimen.profile_width, profileWidth, true)

        return if (profileWidth.data > 0) {
            val maxWidth = parent.resources.getDimension(R.dimen.profile_width)
            // For example, a 1000px-wide parent and a 600px profile width give 200px on each side.
            val margin = ((parent.width - maxWidth) / 2f).toInt()

            (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(margin, topMargin, margin, bottomMargin)
            }
        } else {
            // Ignore layout params. Set when the view was inflated.
            null
        }
    }
}
