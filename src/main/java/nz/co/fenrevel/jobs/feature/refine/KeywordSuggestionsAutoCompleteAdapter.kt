/*
 * Feeds keyword suggestions from the search service into an autocomplete dropdown. Each row shows
 * a search icon and the suggestion's term, with the typed filter highlighted in it.
 */
package nz.co.fenrevel.jobs.feature.refine

import android.content.Context
import android.widget.TextView
import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager
import nz.co.fenrevel.wrapper.model.AutoSuggestion

class KeywordSuggestionsAutoCompleteAdapter(
        context: Context, private val searchManager: SearchManager
) : BaseAutoCompleteAdapter<AutoSuggestion>(context) {

    override fun findSuggestions(filter: String): List<AutoSuggestion>? {
        // execute() blocks until the response arrives, so this must not run on the main thread.
        val response = searchManager.suggestions(filter).execute()
        // A failed response or a missing body yields null, not an empty list.
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!.autoSuggestions
        } else {
            null
        }
    }

    override fun getItem(index: Int): String {
        // Returns the term rather than the AutoSuggestion, so the term is what the field receives;
        // suggestions comes from the base adapter.
        return suggestions[index].searchTerm
    }

    override fun renderView(textView: TextView?, position: Int, filter: CharSequence?) {
        // A null textView leaves the row untouched.
        textView?.apply {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.vd_search_icon, 0, 0, 0)
            compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.search_suggestions_drawable_padding)
            text = getItem(position).highlight(filter)
        }
    }
}
