/*
 * Shows the config screen's rows in a RecyclerView list. Each row model maps to a view type, and
 * each view type to a holder. Header, reset, String, Long and Boolean rows use their own holders,
 * while Date rows and dividers use plain views built in code. Binding casts each holder to the
 * type created for that row's model. The diff callback matches config rows by item key, so a
 * changed value updates a row in place. The Config is taken from the supplied function when the
 * reset button is pressed, not when the adapter is built.
 */
package nz.co.fenrevel.configuration.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.configDateFormat
import nz.co.fenrevel.configuration.ui.adapter.viewholder.BooleanConfigViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.HeaderViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.LongConfigViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.ResetToDefaultFooterViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.StringConfigViewHolder

/**
 * Shows [ConfigAdapterModel] rows; the reset footer drops every local value of [config].
 */
internal class ConfigAdapter(
    private val config: () -> Config
) : ListAdapter<ConfigAdapterModel, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The `when` covers every subclass of the sealed model, so adding a row type fails to compile
     * until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ConfigAdapterModel.GroupHeader -> TYPE_HEADER
        is ConfigAdapterModel.Divider -> TYPE_DIVIDER
        is ConfigAdapterModel.ResetToDefaultFooter -> TYPE_RESET
        is ConfigAdapterModel.StringConfig -> TYPE_STRING
        is ConfigAdapterModel.LongConfig -> TYPE_LONG
        is ConfigAdapterModel.BooleanConfig -> TYPE_BOOLEAN
        is ConfigAdapterModel.DateConfig -> TYPE_DATE
    }

    /**
     * Each branch must pair with getItemViewType, because onBindViewHolder casts the holder
     * without checking it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> HeaderViewHolder(parent)
        TYPE_RESET -> ResetToDefaultFooterViewHolder(parent)
        TYPE_STRING -> StringConfigViewHolder(parent)
        TYPE_LONG -> LongConfigViewHolder(parent)
        TYPE_BOOLEAN -> BooleanConfigViewHolder(parent)
        // Date rows are read-only text, so they cannot be edited from this list.
        TYPE_DATE -> PlainViewHolder(TextView(parent.context))
        else -> PlainViewHolder(View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            // This ARGB value is black at low alpha, giving a faint grey line.
            setBackgroundColor(0x1F000000)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val model = getItem(position)) {
            is ConfigAdapterModel.GroupHeader -> (holder as HeaderViewHolder).bind(model.title)
            is ConfigAdapterModel.ResetToDefaultFooter ->
                (holder as ResetToDefaultFooterViewHolder).bind(model) { config().resetAll() }
            is ConfigAdapterModel.StringConfig -> (holder as StringConfigViewHolder).bind(model)
            is ConfigAdapterModel.LongConfig -> (holder as LongConfigViewHolder).bind(model)
            is ConfigAdapterModel.BooleanConfig -> (holder as BooleanConfigViewHolder).bind(model)
            is ConfigAdapterModel.DateConfig ->
                (holder.itemView as TextView).text = "${model.item.title}: ${configDateFormat.format(model.value)}"
            is ConfigAdapterModel.Divider -> Unit
        }
    }

    private class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_DIVIDER = 1
        const val TYPE_RESET = 2
        const val TYPE_STRING = 3
        const val TYPE_LONG = 4
        const val TYPE_BOOLEAN = 5
        const val TYPE_DATE = 6

        val DIFF = object : DiffUtil.ItemCallback<ConfigAdapterModel>() {
            // Config rows with the same key count as the same row even when their value changes,
            // so the row is updated rather than removed and inserted again.
            override fun areItemsTheSame(oldItem: ConfigAdapterModel, newItem: ConfigAdapterModel) =
                keyOf(oldItem) == keyOf(newItem)

            // Data class equality compares item, value and isModified. A new value, or a newly set
            // or removed override, rebinds the row.
            override fun areContentsTheSame(oldItem: ConfigAdapterModel, newItem: ConfigAdapterModel) =
                oldItem == newItem

            // Other rows are their own key. Headers and footers compare by their fields, so two
            // headers with the same title look like the same row. Divider is a single object.
            private fun keyOf(model: ConfigAdapterModel): Any = when (model) {
                is ConfigAdapterModel.StringConfig -> model.item.key
                is ConfigAdapterModel.LongConfig -> model.item.key
                is ConfigAdapterModel.BooleanConfig -> model.item.key
                is ConfigAdapterModel.DateConfig -> model.item.key
                else -> model
            }
        }
    }
}
