/*
 * Backs an Android auto-complete list. The Filter asks the subclass for matches on the typed text
 * and copies them into the shared suggestions list. The adapter's count, item and view calls then
 * read from that list. The last constraint is kept so renderView can use it when drawing each row.
 * Subclasses supply findSuggestions and renderView.
 */
package nz.co.fenrevel.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

/**
 * Basic auto-complete adapter that will look through a filterable list of candidate values.
 *
 * @param <T> filterable type
 */
abstract class BaseAutoCompleteAdapter<T>(context: Context) : BaseAdapter(), Filterable {
    private val layoutInflater: LayoutInflater

    protected val suggestions: MutableList<T> = mutableListOf()

    /**
     * Last constraint seen by performFiltering; it is written on the filter's worker thread and
     * read in getView.
     */
    private var filter: CharSequence? = null

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        return suggestions.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row or inflates the platform one-line layout; a row that is not a
        // TextView reaches renderView as null.
        val view = convertView ?: layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
        renderView(view as? TextView, position, filter)
        return view
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                filter = constraint
                val results = Filter.FilterResults()
                // A null constraint yields empty results with count zero, which publishResults
                // treats as no matches.
                if (constraint != null) {
                    val values = findSuggestions(constraint.toString())
                    results.values = values
                    results.count = values?.size ?: 0
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // With no matches the old suggestions are left in place, but the data set is
                // marked invalid instead of changed.
                if (results != null && results.count > 0) {
                    suggestions.clear()
                    (results.values as? List<T>)?.run {
                        suggestions.addAll(this)
                    }
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    fun getItemAt(position: Int): T {
        return suggestions[position]
    }

    /**
     * Finds the suggestions matching the given text.
     *
     * @param suggest text typed so far
     */
    protected abstract fun findSuggestions(suggest: String): List<T>?

    protected abstract fun renderView(textView: TextView?, position: Int, filter: CharSequence?)
}
