/*
 * Shows one boolean setting as a row with a title, a description and a switch, and marks the title
 * when the value is modified. Flipping the switch, or tapping the row, writes the new value
 * straight to the config without opening a dialog.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.view_holder_boolean.view.*
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.configuration.ui.getConfig

class BooleanConfigViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_boolean)) {

    fun bind(model: ConfigAdapterModel.BooleanConfig) {
        // A tap anywhere on the row toggles the switch, which fires the checked-change listener
        // below, so both paths save the same way.
        itemView.setOnClickListener {
            it.findViewById<SwitchCompat>(R.id.valueSwitch).toggle()
        }
        itemView.titleTextView.text = model.item.title

        itemView.titleTextView.showAsModified(model.isModified)

        itemView.descriptionTextView.text = model.item.description

        // Detach the listener so restoring the checked state doesn't write a value
        itemView.valueSwitch.setOnCheckedChangeListener(null)

        itemView.valueSwitch.isChecked = model.value

        // This listener is set only after isChecked is restored, so it fires only on user changes;
        // model.value itself is left unchanged.
        itemView.valueSwitch.setOnCheckedChangeListener { _, isChecked ->
            val config = itemView.context.getConfig()
            config.setValueOf(model.item, isChecked)
        }
    }
}
