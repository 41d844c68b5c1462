/*
 * Shows one numeric setting with its title, its description and its current value, and marks the
 * title when the value is modified. Tapping the row opens the edit dialog in number mode with the
 * value passed as text. Nothing is written to the config here.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.view_holder_long.view.*
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.configuration.ui.dialog.EditConfigDialogFragment
import nz.co.fenrevel.configuration.ui.dialog.EditConfigType

class LongConfigViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_long)) {

    fun bind(model: ConfigAdapterModel.LongConfig) {
        itemView.titleTextView.text = model.item.title

        itemView.titleTextView.showAsModified(model.isModified)

        itemView.descriptionTextView.text = model.item.description

        itemView.currentValueTextView.text = model.value.toString()

        itemView.currentValueTextView.applyMonospaceFont()

        itemView.setOnClickListener {
            // The context is cast to AppCompatActivity to reach its support fragment manager, so a
            // host of any other kind makes this throw ClassCastException on tap; a value of 42 is
            // passed as "42".
            EditConfigDialogFragment.start(
                configItem = model.item,
                type = EditConfigType.NUMBER,
                value = model.value.toString(),
                fragmentManager = (itemView.context as AppCompatActivity).supportFragmentManager
            )
        }
    }
}
