/*
 * Renders the work experience section of a job profile as a list holder: updateViewHolder either
 * fills a linear layout with one RowItemView per experience or shows an empty state with a call to
 * action. Rows past a resource-defined limit stay hidden until the toggle is checked, and its
 * click handler adds or removes exactly those extra rows. Each row's location is looked up
 * asynchronously through the injected localities manager. Those subscriptions are kept in a shared
 * CompositeDisposable that onRecycled clears. Add and edit actions go to the supplied listener,
 * each paired with an analytics event.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.item_profile_experiences.view.*

import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.details.view.RowItemView
import nz.co.fenrevel.jobs.profile.util.getDisplayLocation
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.WorkExperience

import timber.log.Timber

class ProfileExperiencesViewHolder(
    private val fragment: Fragment,
    parent: ViewGroup,
    itemView: View,
    private val listener: OnUpdateExperienceClickListener
) : BaseProfileDetailsViewHolder(parent, itemView) {

    companion object {

        /**
         * Inflates item_profile_experiences with attachToRoot false, so the RecyclerView attaches
         * the view itself.
         */
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateExperienceClickListener
        ): ProfileExperiencesViewHolder {
            val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_profile_experiences, parent, false)
            return ProfileExperiencesViewHolder(
                fragment,
                parent,
                view,
                listener
            )
        }
    }

    /**
     * Receives the user's add and edit requests; onEditExperienceClick gets whatever position
     * RowItemView's edit callback reports.
     */
    interface OnUpdateExperienceClickListener {
        fun onAddExperienceClick()

        fun onEditExperienceClick(
            position: Int
        )
    }

    init {
        // Fills the lateinit analyticsLogger and localitiesManager, which click handlers and
        // createExperienceView read, so injection has to happen before any bind.
        fragment.getProfileDetailsComponent().inject(this)
    }

    private val disposables = CompositeDisposable()

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var localitiesManager: JobsProfileLocalitiesManager

    /**
     * Cancels pending location lookups so a reused holder gets no late renderLocation calls for
     * rows it no longer shows.
     */
    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        // A null list and an empty list both lead to the empty state.
        if (!profile.workExperiences.isNullOrEmpty()) {
            with(itemView) {

                // Rows from a previous bind are dropped first so that rebinding never duplicates
                // them.
                experiencesLinearLayout.removeAllViews()
                profile.workExperiences?.let { experiences ->
                    val visibleItemCount =
                        fragment.resources.getInteger(R.integer.profile_work_experience_limit)
                    // With a limit of 3 and 5 experiences, 3 rows are built while unchecked and
                    // all 5 once checked; with 2 experiences coerceAtMost keeps the count at 2.
                    val visibleItems = if (showMoreToggleButton.isChecked) {
                        experiences.size
                    } else {
                        experiences.size.coerceAtMost(visibleItemCount)
                    }
                    // Populate Experience list
                    for (position in 0 until visibleItems) {
                        experiencesLinearLayout.addView(createExperienceView(experiences[position]))
                    }
                    // Configure "show more/less" button appearance
                    showMoreToggleButton.visibility = if (experiences.size > visibleItemCount) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Click listener to show hidden items
                    showMoreToggleButton.setOnClickListener {
                        // Each click walks only the indices past the limit. When checked it
                        // appends those rows in order. When unchecked it removes index
                        // visibleItemCount once per extra row, because each removal shifts the
                        // next hidden row into that slot. With a limit of 3 and 5 rows, index 3 is
                        // removed twice, leaving 3.
                        for (position in visibleItemCount until experiences.size) {
                            // Disable button so clicks cannot be queued up
                            showMoreToggleButton.isEnabled = false
                            if (showMoreToggleButton.isChecked) {
                                experiencesLinearLayout.addView(
                                    createExperienceView(
                                        experiences[position]
                                    )
                                )
                            } else {
                                experiencesLinearLayout.removeViewAt(visibleItemCount)
                            }
                            showMoreToggleButton.isEnabled = true
                        }
                        analyticsLogger.sendButtonClickEvent("profile", "profile-experiences-show-more")
                    }
                }

                // The listener is reassigned on every bind and replaces the previous one.
                addImageButton.setOnClickListener {
                    listener.onAddExperienceClick()
                    analyticsLogger.sendButtonClickEvent("profile", "profile-add-experience")
                }
            }

            showContents()
        } else {
            showEmptyState()
        }
    }

    /**
     * Builds one row from an experience and starts its location lookup; the row is returned at
     * once, so the location appears later, if at all.
     */
    internal fun createExperienceView(experience: WorkExperience): RowItemView {
        val rowItemView = RowItemView(fragment.requireContext())
        rowItemView.setRowItem(
            rowItem = experience.toRowItem(),
            onEditListener = RowItemView.OnEditListener { position ->
                listener.onEditExperienceClick(position)
                analyticsLogger.sendButtonClickEvent("profile", "profile-edit-experience")
            }
        )

        // Set location value
        experience.countryCode?.let { countryCode ->
            disposables.add(
                JobLocation(experience.regionId, experience.districtId, countryCode).getDisplayLocation(
                    fragment.resources.getString(R.string.district_region_separator),
                    localitiesManager
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { optLocation ->
                            if (optLocation.isPresent)
                                // An empty result leaves the row without a location, and errors
                                // are only logged.
                                rowItemView.renderLocation(optLocation.get())
                        },
                        { throwable -> Timber.w(throwable, "Could find location") }
                    )
            )
        }
        return rowItemView
    }

    /**
     * Hides the contents container and fills the shared empty-state views with the experience
     * texts and image; its button leads to the same add action as addImageButton but logs a
     * different event.
     */
    private fun showEmptyState() {
        itemView.contentsContainer.visibility = View.GONE

        with(itemView.emptyStateContainer) {
            findViewById<TextView>(R.id.titleTextView).setText(R.string.profile_details_experience)
            findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.vd_empty_state_experience)
            findViewById<TextView>(R.id.descriptionTextView).setText(R.string.profile_details_empty_state_experience_description)
            findViewById<Button>(R.id.callToActionButton).setText(R.string.profile_details_empty_state_experience_call_to_action)
            findViewById<Button>(R.id.callToActionButton).setOnClickListener {
                listener.onAddExperienceClick()
                analyticsLogger.sendButtonClickEvent("profile", "profile-cta-add-experience")
            }
            visibility = View.VISIBLE
        }
    }

    private fun showContents() {
        itemView.emptyStateContainer.visibility = View.GONE
        itemView.contentsContainer.visibility = View.VISIBLE
    }

    /**
     * Maps experience fields one to one onto RowItem, with companyName as the subtitle.
     */
    private fun WorkExperience.toRowItem() = RowItemView.RowItem(
        id = workExperienceId,
        title = jobTitle,
        subtitle = companyName,
        startCalendarMonth = startDateMonth,
        startCalendarYear = startDateYear,
        endCalendarMonth = endDateMonth,
        endCalendarYear = endDateYear,
        isCurrent = isCurrent,
        description = description
    )
}
