/*
 * Shows a profile's summary text in a card. When the summary is null or blank, it fills a shared
 * empty-state panel with summary-specific text and shows that instead. The analytics logger is
 * injected from the fragment's component during construction. The header edit button and the
 * empty-state call-to-action each log their own click event and then call the listener's single
 * onEditSummary callback, leaving the editing itself to the caller.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.wrapper.model.JobProfile

class ProfileSummaryViewHolder(
    fragment: Fragment,
    parent: ViewGroup,
    itemView: View,
    private val listener: EditSummaryListener
) : BaseProfileDetailsViewHolder(parent, itemView) {

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun updateViewHolder(profile: JobProfile) {
        // isNullOrBlank treats whitespace-only text as missing, so a summary of "   " shows the
        // empty state rather than a card that looks blank.
        if (profile.basics.summary.isNullOrBlank()) {
            showEmptyState()
        } else {
            // Text is written only on this branch; in the empty branch the old text may stay in
            // the TextView, but its container is hidden.
            itemView.findViewById<TextView>(R.id.summaryTextView).text = profile.basics.summary
            showContents()
        }

        // This is set after either branch, so the edit button works whether the summary is present
        // or empty.
        itemView.findViewById<ImageButton>(R.id.editImageButton).setOnClickListener {
            analyticsLogger.sendButtonClickEvent("profile", "profile-edit-summary")
            listener.onEditSummary()
        }
    }

    private fun showEmptyState() {
        itemView.findViewById<ConstraintLayout>(R.id.contentsContainer).isGone = true
        // The empty-state layout is shared with other cards, so every field in it is overwritten
        // with summary content on each bind.
        itemView.findViewById<View>(R.id.emptyStateContainer).apply {
            findViewById<TextView>(R.id.titleTextView).setText(R.string.profile_details_summary)
            findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.vd_empty_state_summary)
            findViewById<TextView>(R.id.descriptionTextView).setText(R.string.profile_details_empty_state_summary_description)
            findViewById<Button>(R.id.callToActionButton).setText(R.string.profile_details_empty_state_summary_call_to_action)
            findViewById<Button>(R.id.callToActionButton).setOnClickListener {
                analyticsLogger.sendButtonClickEvent("profile", "profile-cta-add-summary")
                listener.onEditSummary()
            }
            isVisible = true
        }
    }

    private fun showContents() {
        itemView.findViewById<View>(R.id.emptyStateContainer).isGone = true
        itemView.findViewById<ConstraintLayout>(R.id.contentsContainer).isVisible = true
    }

    /**
     * There is nothing to release, since this holder keeps no subscriptions, only click listeners
     * that are replaced on the next bind.
     */
    override fun onRecycled() {
        // no-op
    }

    companion object {
        fun newInstance(fragment: Fragment, parent: ViewGroup, listener: EditSummaryListener): ProfileSummaryViewHolder {
            // attachToRoot is false, so the adapter attaches the view itself while the view still
            // gets the parent's layout params.
            val itemView = LayoutInflater.from(fragment.context).inflate(R.layout.item_profile_summary, parent, false)
            return ProfileSummaryViewHolder(fragment, parent, itemView, listener)
        }
    }

    interface EditSummaryListener {
        fun onEditSummary()
    }
}
