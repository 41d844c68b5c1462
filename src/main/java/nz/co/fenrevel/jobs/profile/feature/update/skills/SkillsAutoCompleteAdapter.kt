/*
 * Supplies skill suggestions to an autocomplete field by querying the profile manager with the
 * typed filter. Any suggestion whose id matches a skill in the callback's exclude list is dropped.
 * The base adapter holds the returned suggestions, and each row shows the suggestion's name with
 * the filter highlighted.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills

import android.content.Context
import android.widget.TextView
import nz.co.fenrevel.common.adapter.BaseAutoCompleteAdapter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.highlight
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

class SkillsAutoCompleteAdapter(
        context: Context,
        private val profileManager: ProfileManager,
        private val callback: Callback
) : BaseAutoCompleteAdapter<SkillSuggestion>(context) {

    /**
     * Renamed on the JVM because the getter's default name would clash with
     * getFirstFiveSkillSuggestions() below.
     */
    @get:JvmName("firstFiveSkillSuggestionsList")
    val firstFiveSkillSuggestions: List<SkillSuggestion>
        get() = suggestions.take(5)

    override fun getItem(index: Int): String = suggestions[index].name

    override fun findSuggestions(filter: String): List<SkillSuggestion>? {
        // Runs synchronously; a failed or bodiless response yields null at the end.
        val response = profileManager.lookupSkills(filter).execute()

        if (response.isSuccessful && response.body() != null) {
            val items = response.body()?.items

            // Remove suggestions matching skills the caller wants excluded
            callback.excludeList?.forEach { skill ->
                val index: Int? = items?.indexOfFirst { it.skillSuggestionId == skill.masterSkillId }

                // Only the first match per excluded skill is removed, in place, so two suggestions
                // with id 7 and one excluded masterSkillId 7 leave one.
                if (index != null && index >= 0) items?.removeAt(index)
            }

            // Returns the same list that was filtered above.
            return response.body()?.items
        }

        return null
    }

    /**
     * The suggestions shown first, which an exactly typed name is matched against.
     */
    fun getFirstFiveSkillSuggestions(): List<SkillSuggestion> = suggestions.take(5)

    override fun renderView(view: TextView?, position: Int, filter: CharSequence?) {
        view?.text = getItem(position).highlight(filter)
    }

    interface Callback {
        val excludeList: List<JobSkill>?
    }

}
