/*
 * Builds the list of profile sections for a RecyclerView. The requested section ids are filtered
 * once, at construction, and each remaining id serves as the view type that picks the view holder.
 * Binding pushes the current JobProfile into the holder; the call-to-action stripe gets the
 * profile plus the call-to-action list. The update methods replace the stored data and then rebind
 * only the positions whose view type matches; they never add or remove sections.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.BaseProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionsStripeContent
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionsStripeViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder.OnProfileVisibilityUpdatedListener
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileHeaderViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.JobProfile

// Section view types; a section's view type is also its item id
private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_DETAILS = 1
private const val VIEW_TYPE_CALL_TO_ACTIONS_STRIPE = 2
private const val VIEW_TYPE_WORK_PREFERENCE = 3
private const val VIEW_TYPE_SUMMARY = 4
private const val VIEW_TYPE_EXPERIENCES = 5
private const val VIEW_TYPE_EDUCATIONS = 6
private const val VIEW_TYPE_SKILLS = 7
private const val VIEW_TYPE_CV = 8
private const val VIEW_TYPE_CERTIFICATES = 9

class ProfileDetailsAdapter(
    private val fragment: Fragment,
    private var profile: JobProfile,
    private var callToActions: List<CallToActionDetails>,
    private val defaultSections: IntArray,
    private val updateVisibilityListener: OnProfileVisibilityUpdatedListener,
    private val updateProfileListeners: ProfileDetailsListener
) : CustomRecyclerAdapter<RecyclerView.ViewHolder>() {
    /**
     * Computed once when the adapter is built, so the section list and count stay fixed. A stripe
     * or work-preference section dropped here does not appear after later updates.
     * filteredSections is a getter that reads only constructor parameters, so it is usable here
     * despite being declared below.
     */
    private val sections = filteredSections

    /**
     * Keeps the order and any duplicates of defaultSections. It drops the stripe when there are no
     * call-to-actions and the work preference section when the profile has none. For example, [0,
     * 2, 3, 4] with an empty callToActions list and a null workPreference gives [0, 4], so
     * position 1 has view type 4 and shows the summary.
     */
    private val filteredSections: ArrayList<Int>
        get() {
            val sections = ArrayList<Int>()
            defaultSections.forEach { section ->
                when (section) {
                    VIEW_TYPE_CALL_TO_ACTIONS_STRIPE ->
                        if (callToActions.any()) sections.add(section)
                    VIEW_TYPE_WORK_PREFERENCE ->
                        if (profile.workPreference != null) sections.add(section)
                    else -> sections.add(section)
                }
            }
            return sections
        }

    /**
     * Every holder except the header receives the shared updateProfileListeners, and only the
     * details holder also gets the visibility listener. Any id outside 0 to 9 throws
     * IllegalArgumentException here, so defaultSections must hold only these values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> ProfileHeaderViewHolder.newInstance(fragment, parent)
            VIEW_TYPE_DETAILS -> ProfileDetailsViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners,
                updateVisibilityListener
            )
            VIEW_TYPE_CALL_TO_ACTIONS_STRIPE ->
                ProfileCallToActionsStripeViewHolder.newInstance(
                    fragment, parent, updateProfileListeners
                )
            VIEW_TYPE_WORK_PREFERENCE -> ProfileWorkPreferenceViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            VIEW_TYPE_SUMMARY -> ProfileSummaryViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            VIEW_TYPE_EXPERIENCES -> ProfileExperiencesViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            VIEW_TYPE_EDUCATIONS -> ProfileEducationViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            VIEW_TYPE_SKILLS -> ProfileSkillsViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            VIEW_TYPE_CV -> ProfileCvViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            VIEW_TYPE_CERTIFICATES -> ProfileCertificateViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }

    /**
     * Holders matching neither branch receive nothing from this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is BaseProfileDetailsViewHolder -> holder.updateViewHolder(profile)
            is ProfileCallToActionsStripeViewHolder ->
                holder.update(ProfileCallToActionsStripeContent(profile, callToActions))
        }
    }

    /**
     * Only BaseProfileDetailsViewHolder instances are told they are being recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is BaseProfileDetailsViewHolder -> (holder).onRecycled()
        }
    }

    override fun getItemCount(): Int = sections.count()

    override fun getItemId(position: Int): Long = sections[position].toLong()

    override fun getItemViewType(position: Int): Int = sections[position]

    /**
     * Stores the new profile for every later bind but rebinds only the given section. Other
     * visible sections keep showing the old profile until they are bound again.
     */
    fun updateProfile(profile: JobProfile, sectionToUpdate: Int) {
        this.profile = profile
        updateSection(sectionToUpdate)
    }

    /**
     * Both values change together because the stripe content is built from the profile and the
     * call-to-action list.
     */
    fun updateCallToActions(profile: JobProfile, callToActions: List<CallToActionDetails>) {
        this.profile = profile
        this.callToActions = callToActions
        updateSection(VIEW_TYPE_CALL_TO_ACTIONS_STRIPE)
    }

    /**
     * Returns the first position with that view type. first throws NoSuchElementException when the
     * section was filtered out or never requested.
     */
    fun getViewHolderPosition(vieHolderViewType: Int): Int =
        (0 until itemCount).first { getItemViewType(it) == vieHolderViewType }

    /**
     * Notifies every position whose view type matches, so a section listed twice is rebound twice
     * and an absent section does nothing.
     */
    private fun updateSection(sectionToUpdate: Int) {
        (0 until itemCount)
            .filter { getItemViewType(it) == sectionToUpdate }
            .forEach { notifyItemChanged(it) }
    }
}
