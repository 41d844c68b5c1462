/*
 * Binds a profile's skill list into a card, turning each skill into a removable chip. When the
 * list is null or empty, it fills a shared empty-state panel with skill-specific text and shows
 * that instead. The analytics logger and profile manager are injected from the fragment's
 * component during construction, so the fragment must already provide that component. Add and
 * remove actions are not handled here but are forwarded to the listener, and both add paths log a
 * click event first.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobSkill

/**
 * Built through newInstance, which inflates the item layout; the fragment is kept so its context
 * can be used when creating chips.
 */
class ProfileSkillsViewHolder(
    private val fragment: Fragment,
    parent: ViewGroup,
    itemView: View,
    private val listener: OnUpdateSkillsClickListener
) : BaseProfileDetailsViewHolder(parent, itemView) {

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    lateinit var profileManager: ProfileManager

    private val disposables = CompositeDisposable()

    init {
        // Field injection runs here, before any bind, so analyticsLogger is set before any click
        // listener from updateViewHolder can fire.
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        val skills = profile.skills.orEmpty()
        // The same holder is rebound with different profiles, so the group is cleared first;
        // otherwise chips from an earlier bind would pile up, and binding 3 skills then 2 would
        // show 5 chips.
        itemView.findViewById<ChipGroup>(R.id.skillsChipGroup).removeAllViews()
        itemView.findViewById<ImageButton>(R.id.addImageButton).setOnClickListener {
            analyticsLogger.sendButtonClickEvent("profile", "profile-skills-add-more-skills")
            // Passes profile.skills unchanged, so the listener can receive null rather than the
            // empty list used for rendering.
            listener.onAddSkillsClick(profile.profileId, profile.skills)
        }
        // Exactly one of the two containers ends up visible, because showContents hides the empty
        // state and showSkillsEmptyState hides the contents.
        if (skills.isNotEmpty()) {
            skills.forEach {
                itemView.findViewById<ChipGroup>(R.id.skillsChipGroup).addView(createChipView(it))
            }
            showContents()
        } else {
            showSkillsEmptyState(profile)
        }
    }

    private fun showSkillsEmptyState(profile: JobProfile) {
        itemView.findViewById<ConstraintLayout>(R.id.contentsContainer).isGone = true
        itemView.findViewById<View>(R.id.emptyStateContainer).run {
            // The empty-state views form a shared layout, so the title, image, description and
            // button text are all set to the skills variants on every bind.
            findViewById<TextView>(R.id.titleTextView).setText(R.string.profile_details_skills)
            findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.vd_empty_state_skills)
            findViewById<TextView>(R.id.descriptionTextView).setText(R.string.profile_details_empty_state_skills_description)
            findViewById<Button>(R.id.callToActionButton).setText(R.string.profile_details_empty_state_skills_call_to_action)
            // The listener is replaced on each bind so that it captures the current profile rather
            // than one from an earlier bind.
            findViewById<Button>(R.id.callToActionButton).setOnClickListener {
                analyticsLogger.sendButtonClickEvent("profile", "profile-add-skills")
                listener.onAddSkillsClick(profile.profileId, profile.skills)
            }
            isVisible = true
        }
    }

    private fun showContents() {
        itemView.findViewById<View>(R.id.emptyStateContainer).isGone = true
        itemView.findViewById<ConstraintLayout>(R.id.contentsContainer).isVisible = true
    }

    private fun createChipView(skill: JobSkill): Chip {
        // Chip is a Material component, so it is built with a context wrapped in the module's
        // R.style.Theme instead of inheriting the fragment's theme. The null attribute set and 0
        // style apply no XML attributes beyond that theme.
        val chip = Chip(ContextThemeWrapper(fragment.context, R.style.Theme), null, 0)
        chip.run {
            isCloseIconVisible = true
            isClickable = true
            setCloseIconResource(R.drawable.vd_chip_cancel)
            text = skill.name
            closeIconTint = ContextCompat.getColorStateList(context, R.color.skill_chip_icon_color_selector)
            chipBackgroundColor = ContextCompat.getColorStateList(
                context,
                R.color.skill_chip_background_color_selector
            )
            // Removing only reports the skill to the listener; the chip stays in the group until
            // the holder is bound again with updated data.
            setOnCloseIconClickListener {
                listener.onRemoveSkillClick(skill)
            }
        }

        return chip
    }

    companion object {
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateSkillsClickListener
        ): ProfileSkillsViewHolder {
            // The layout is inflated against parent without attaching, so it gets the parent's
            // layout params while the adapter still adds the view itself.
            val itemView = LayoutInflater.from(fragment.context)
                .inflate(R.layout.item_profile_skills, parent, false)
            return ProfileSkillsViewHolder(fragment, parent, itemView, listener)
        }
    }

    interface OnUpdateSkillsClickListener {
        fun onAddSkillsClick(profileId: Int, currentSkills: List<JobSkill>?)
        fun onRemoveSkillClick(skill: JobSkill)
    }
}
