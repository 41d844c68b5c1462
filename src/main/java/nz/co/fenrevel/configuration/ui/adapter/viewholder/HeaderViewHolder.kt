/*
 * Binds a section title string into a header row of the config list, and keeps no state or
 * listeners.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.view_holder_header.view.*
import nz.co.fenrevel.configuration.R

class HeaderViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_header)) {

    fun bind(title: String) {
        itemView.titleTextView.text = title
    }
}
