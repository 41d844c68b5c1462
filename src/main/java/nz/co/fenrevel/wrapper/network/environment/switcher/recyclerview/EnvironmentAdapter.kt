/*
 * Shows a mixed list of titles, environment rows and a no-results row through a diffing
 * ListAdapter. Each Model subtype maps to a view type number, which picks the view holder to
 * create. Binding then casts the item back to the subtype that matches the holder. Selection
 * clicks from environment rows go to the callback given to the constructor.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.environment.switcher.DisplayableEnvironment

internal class EnvironmentAdapter(
    private val onEnvironmentSelected: (ApiEnvironment) -> Unit
) : ListAdapter<EnvironmentAdapter.Model, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Model>() {
            override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean {
                if (oldItem is Model.Environment && newItem is Model.Environment) {
                    // Environment rows count as the same item when they wrap an equal
                    // ApiEnvironment, so changes to their other fields are left to
                    // areContentsTheSame and update the row in place.
                    return oldItem.environment.environment == newItem.environment.environment
                }
                // Titles compare as data class values, and NoResults is a single object, so it
                // equals only itself.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean {
                if (oldItem is Model.Environment && newItem is Model.Environment) {
                    return oldItem.environment == newItem.environment
                }
                return oldItem == newItem
            }
        }
    }

    sealed class Model {
        data class Title(val title: String) : Model()
        data class Environment(val environment: DisplayableEnvironment) : Model()
        object NoResults : Model()
    }

    /**
     * The position field holds the view type number, not a list position.
     */
    private enum class ViewType(val position: Int) {
        TITLE(0), ENVIRONMENT(1), NO_RESULTS(2)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Model.Title -> ViewType.TITLE.position
            is Model.Environment -> ViewType.ENVIRONMENT.position
            is Model.NoResults -> ViewType.NO_RESULTS.position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.TITLE.position -> TitleViewHolder(parent)
            ViewType.ENVIRONMENT.position -> ApiEnvironmentViewHolder(parent)
            ViewType.NO_RESULTS.position -> NoResultsViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // NoResultsViewHolder needs no binding. The casts hold because getItemViewType chose the
        // holder type from this same item.
        when (holder) {
            is TitleViewHolder -> holder.bind((item as Model.Title).title)
            is ApiEnvironmentViewHolder -> {
                val environment = item as Model.Environment
                holder.bind(environment.environment, environment.environment.isSelected, onEnvironmentSelected)
            }
        }
    }
}
