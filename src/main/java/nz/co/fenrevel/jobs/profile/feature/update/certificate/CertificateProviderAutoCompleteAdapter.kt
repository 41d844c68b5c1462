/*
 * Feeds an autocomplete text field with certificate type suggestions looked up through
 * ProfileManager. findSuggestions fetches matches for the typed filter, while getItem and
 * renderView read the base class's suggestions list by index and show each name with the typed
 * text highlighted.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate

import android.content.Context
import android.widget.TextView
import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion

class CertificateProviderAutoCompleteAdapter(context: Context, private val profileManager: ProfileManager)
    : BaseAutoCompleteAdapter<CertificateTypeSuggestion>(context) {

    override fun getItem(i: Int) = suggestions[i].name

    override fun findSuggestions(filter: String): List<CertificateTypeSuggestion>? {
        val response = profileManager.lookupCertificateTypes(filter).execute()
        // A failed request or a missing body gives null rather than an empty list.
        return if (response.isSuccessful && response.body() != null) response.body()?.items else null
    }

    override fun renderView(view: TextView?, i: Int, constraintText: CharSequence?) {
        view?.text = getItem(i).highlight(constraintText)
    }
}
