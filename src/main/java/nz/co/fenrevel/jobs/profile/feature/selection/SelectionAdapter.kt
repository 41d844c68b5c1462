/*
 * A RecyclerView adapter that shows one row per MultiLevelItem. Each row is inflated from
 * item_multi_level, with the item's name in titleTextView. A row click passes its item to
 * OnItemClickListener, which MultiLevelSelectionAutoSizeMVPDialogFragment implements to push
 * children or finish the selection. The list is fixed when the adapter is constructed and never
 * changed here.
 */
package nz.co.fenrevel.jobs.profile.feature.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

/**
 * An adapter for displaying a list of subcategory and their corresponding values for selecting
 */
class SelectionAdapter(
    private val context: Context,
    private val items: List<MultiLevelItem>,
    private val listener: SelectionAdapter.OnItemClickListener?
) : CustomRecyclerAdapter<SelectionAdapter.MultiLevelItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiLevelItemViewHolder {
        return MultiLevelItemViewHolder.newInstance(context, parent)
    }

    override fun onBindViewHolder(holder: MultiLevelItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.titleTextView).text = item.name
        // The listener is set again on every bind and captures the item at this position, so a
        // recycled holder reports its current item; with a null listener, clicks do nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClicked(item)
        }
    }

    /**
     * Ids are simply positions, 0 to size - 1, so an id is tied to a slot rather than to a
     * particular item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = items.size

    interface OnItemClickListener {
        fun onItemClicked(item: MultiLevelItem)
    }

    class MultiLevelItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun newInstance(context: Context, parent: ViewGroup): MultiLevelItemViewHolder {
                return MultiLevelItemViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_multi_level, parent, false)
                )
            }
        }
    }
}
