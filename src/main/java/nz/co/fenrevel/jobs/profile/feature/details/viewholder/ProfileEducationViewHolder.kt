/*
 * Binds a job profile's education list into a profile details item. A null or empty list shows an
 * empty state with a call to action; otherwise one RowItemView per entry fills a linear layout,
 * capped at an integer resource limit until a show-more toggle is checked. Add, edit and
 * call-to-action clicks go to the host's OnUpdateEducationClickListener and each also logs an
 * analytics event through a logger injected at construction.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.item_profile_education.view.*

import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.details.view.RowItemView
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile

import javax.inject.Inject

class ProfileEducationViewHolder internal constructor(
        private val fragment: Fragment,
        parent: ViewGroup,
        itemView: View,
        private val listener: OnUpdateEducationClickListener) :
    BaseProfileDetailsViewHolder(parent, itemView) {
    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Injection runs in the constructor so analyticsLogger is set before updateViewHolder
        // attaches any click handler that uses it.
        fragment.getProfileDetailsComponent().inject(this)
    }

    /**
     * Clears the subscriptions held in disposables when the holder is recycled.
     */
    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        if (profile.education.isNullOrEmpty()) {
            showEmptyState()
            return
        }

        // A reused holder keeps rows from its previous bind, so they are removed before
        // rebuilding.
        itemView.educationsLinearLayout.removeAllViews()

        profile.education?.let { educations ->
            val defaultEducationsLimit = fragment.resources.getInteger(R.integer.profile_education_limit)

            // A toggle still checked from an earlier expand shows every entry; otherwise, with 5
            // entries and a limit of 3, only 3 rows are added.
            val numberToAdd = if (itemView.showMoreToggleButton.isChecked) {
                educations.size
            } else {
                minOf(educations.size, defaultEducationsLimit)
            }

            for (i in 0 until numberToAdd) {
                itemView.educationsLinearLayout.addView(createEducationView(educations[i]))
            }

            // The toggle is shown only when entries exceed the limit, so exactly 3 entries with a
            // limit of 3 hides it.
            itemView.showMoreToggleButton.visibility = if (educations.size > defaultEducationsLimit) { View.VISIBLE } else { View.GONE }

            // Expanding appends the entries past the limit; collapsing removes them again
            itemView.showMoreToggleButton.setOnClickListener {
                for (i in defaultEducationsLimit until educations.size) {
                    itemView.showMoreToggleButton.isEnabled = false
                    if (itemView.showMoreToggleButton.isChecked) {
                        itemView.educationsLinearLayout.addView(createEducationView(educations[i]))
                    } else {
                        // Each removal shifts later rows down, so removing at the limit index once
                        // per extra entry clears them all; with limit 3 and 5 entries, index 3 is
                        // removed twice.
                        itemView.educationsLinearLayout.removeViewAt(defaultEducationsLimit)
                    }
                    itemView.showMoreToggleButton.isEnabled = true
                }
                analyticsLogger.sendButtonClickEvent("profile", "profile-education-show-more")
            }
        }

        itemView.addImageButton.setOnClickListener {
            listener.onAddEducationClick()
            analyticsLogger.sendButtonClickEvent("profile", "profile-add-education")
        }

        showContents()
    }

    /**
     * Each row's edit callback forwards the id it receives to the listener, then logs the edit
     * event.
     */
    internal fun createEducationView(education: Education): RowItemView {
        return RowItemView(fragment.requireContext()).apply {
            setRowItem(education.toRowItem(), object : RowItemView.OnEditListener {
                override fun onEdit(id: Int) {
                    listener.onEditEducationClick(id)
                    analyticsLogger.sendButtonClickEvent("profile", "profile-edit-education")
                }
            })
        }
    }

    /**
     * Fills the empty-state views with education text; its button calls the same add callback as
     * addImageButton but logs a different event name.
     */
    private fun showEmptyState() {
        itemView.contentsContainer.visibility = View.GONE
        with(itemView.emptyStateContainer) {
            titleTextView.setText(R.string.profile_details_education)
            imageView.setImageResource(R.drawable.vd_empty_state_education)
            descriptionTextView.setText(R.string.profile_details_empty_state_education_description)
            callToActionButton.setText(R.string.profile_details_empty_state_education_call_to_action)
            callToActionButton.setOnClickListener {
                listener.onAddEducationClick()
                analyticsLogger.sendButtonClickEvent("profile", "profile-cta-add-education")
            }
            visibility = View.VISIBLE
        }
    }

    private fun showContents() {
        itemView.emptyStateContainer.visibility = View.GONE
        itemView.contentsContainer.visibility = View.VISIBLE
    }

    /**
     * Copies Education fields one-to-one onto a RowItem.
     */
    private fun Education.toRowItem() = with(this) {
        RowItemView.RowItem(
            id = educationId,
            title = educationProviderName,
            subtitle = qualification,
            startCalendarMonth = startDateMonth,
            startCalendarYear = startDateYear,
            endCalendarMonth = endDateMonth,
            endCalendarYear = endDateYear,
            isCurrent = isCurrent
        )
    }

    interface OnUpdateEducationClickListener {
        fun onAddEducationClick()
        fun onEditEducationClick(id: Int)
    }

    companion object {
        fun newInstance(fragment: Fragment, parent: ViewGroup, listener: OnUpdateEducationClickListener): ProfileEducationViewHolder {
            // Inflating with attachToRoot false lets the parent supply layout params while leaving
            // attachment to whoever adds the item view.
            return ProfileEducationViewHolder(fragment, parent, LayoutInflater.from(parent.context).inflate(R.layout.item_profile_education, parent, false), listener)
        }
    }
}
