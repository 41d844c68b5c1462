/*
 * Shows one string setting like the numeric row does, but the value is displayed exactly as
 * stored. Tapping the row opens the edit dialog in string mode with that value. Nothing is written
 * to the config here.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.view_holder_string.view.*
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.ConfigActivity
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.configuration.ui.dialog.EditConfigDialogFragment
import nz.co.fenrevel.configuration.ui.dialog.EditConfigType

class StringConfigViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_string)) {

    fun bind(model: ConfigAdapterModel.StringConfig) {
        itemView.titleTextView.text = model.item.title

        itemView.titleTextView.showAsModified(model.isModified)

        itemView.descriptionTextView.text = model.item.description

        itemView.currentValueTextView.text = model.value

        itemView.currentValueTextView.applyMonospaceFont()

        itemView.setOnClickListener {
            // The context is cast to ConfigActivity, not to AppCompatActivity, so this row works
            // only inside that activity; any other host throws ClassCastException when the row is
            // tapped.
            EditConfigDialogFragment.start(
                configItem = model.item,
                type = EditConfigType.STRING,
                value = model.value,
                fragmentManager = (itemView.context as ConfigActivity).supportFragmentManager
            )
        }
    }
}
