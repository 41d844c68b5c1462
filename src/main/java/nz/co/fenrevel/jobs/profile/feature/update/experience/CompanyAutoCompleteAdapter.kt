/*
 * Supplies company-name suggestions to an autocomplete field by querying the profile manager with
 * the typed text. The base adapter holds the fetched suggestions; getItem reads names from them by
 * index, and renderView shows each name with the query highlighted.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.content.Context
import android.widget.TextView
import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.wrapper.model.CompanySuggestion

class CompanyAutoCompleteAdapter(
    context: Context,
    private val profileManager: ProfileManager

) : BaseAutoCompleteAdapter<CompanySuggestion>(context) {

    override fun getItem(index: Int): String = suggestions[index].name

    override fun findSuggestions(query: String): List<CompanySuggestion>? {
        val result = profileManager.lookupCompanies(query).execute()

        // An unsuccessful response or a missing body gives null rather than an empty list.
        return if (result.isSuccessful && result.body() != null) {
            result.body()?.items
        } else {
            null
        }
    }

    override fun renderView(view: TextView?, index: Int, query: CharSequence?) {
        view?.text = getItem(index).highlight(query)
    }
}
