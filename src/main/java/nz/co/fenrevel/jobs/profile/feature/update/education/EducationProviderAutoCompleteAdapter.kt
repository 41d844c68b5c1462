/*
 * Feeds an autocomplete field with education provider names looked up through ProfileManager as
 * the user types. findSuggestions supplies the list that the base adapter keeps as suggestions.
 * getItem maps a position to a name from that list, and renderView highlights the typed text in
 * that name.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education

import android.content.Context
import android.widget.TextView

import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.EducationProviderSuggestion

import retrofit2.Response

class EducationProviderAutoCompleteAdapter(context: Context, private val profileManager: ProfileManager) :
    BaseAutoCompleteAdapter<EducationProviderSuggestion>(context) {
    /**
     * execute() blocks until the lookup returns, and a failed response or missing body yields null
     * instead of a list.
     */
    override fun findSuggestions(filter: String) =
        profileManager.lookupEducationProviders(filter).execute()
            .takeIf { response: Response<CollectionContainer<EducationProviderSuggestion>> ->
                response.isSuccessful && response.body() != null
            }?.body()?.items

    override fun getItem(position: Int) = suggestions[position].name

    override fun renderView(textView: TextView?, position: Int, constraint: CharSequence?) {
        // Highlights the suggestion text matching the given constraint.
        textView?.text = getItem(position).highlight(constraint)
    }
}
