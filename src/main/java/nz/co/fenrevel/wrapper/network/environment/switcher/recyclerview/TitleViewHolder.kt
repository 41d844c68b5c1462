/*
 * Section header row whose layout root is itself the text view; bind sets the header text.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.databinding.EnvironmentTitleViewBinding

internal class TitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    EnvironmentTitleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    fun bind(title: String) {
        // Binding reuses the inflated itemView, so each bind only swaps the text.
        with(EnvironmentTitleViewBinding.bind(itemView)) {
            root.text = title
        }
    }
}
