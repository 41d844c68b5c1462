/*
 * Feeds country-name suggestions to an autocomplete field, fetched from the profile manager for
 * each query. Fetched suggestions are kept by the base adapter, getItem exposes each one's name by
 * position, and renderView sets that name on a text view with matching query text highlighted.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.content.Context
import android.widget.TextView
import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.wrapper.model.CountrySuggestion

class CountriesAutoCompleteAdapter(
    context: Context,
    private val profileManager: ProfileManager
) : BaseAutoCompleteAdapter<CountrySuggestion>(context) {

    override fun getItem(index: Int): String = suggestions[index].name

    override fun findSuggestions(query: String): List<CountrySuggestion>? {
        val result = profileManager.lookupCountries(query).execute()

        // A failed response or absent body returns null, not an empty list.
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
