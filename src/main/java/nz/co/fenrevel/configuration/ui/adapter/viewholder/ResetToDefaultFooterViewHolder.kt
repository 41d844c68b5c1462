/*
 * Binds the footer row that holds the reset-to-default button, and optionally shows its
 * description. The click only invokes the callback passed in by the caller, so the reset itself
 * happens elsewhere.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.view_holder_reset_to_default.view.*
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel

class ResetToDefaultFooterViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_reset_to_default)) {

    fun bind(model: ConfigAdapterModel.ResetToDefaultFooter, resetCallback: () -> Unit) {
        // The description is hidden, not just emptied, when showDescriptionText is false.
        itemView.descriptionTextView.isVisible = model.showDescriptionText
        itemView.resetToDefaultButton.setOnClickListener { resetCallback() }
    }
}
