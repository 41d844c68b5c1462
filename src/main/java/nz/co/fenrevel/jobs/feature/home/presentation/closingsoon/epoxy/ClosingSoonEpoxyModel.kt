/*
 * Binds one closing-soon job card: company, title and location text, a days-left line coloured by
 * urgency, and the watchlist fold with its card cut. Taps go to the ClosingSoonCallBack: the card
 * opens the job, the apply text applies, and the fold un-watchlists through the block given to
 * foldWatchList. All of this state is set again on each bind, because the holder's view is reused
 * across jobs.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import nz.co.fenrevel.common.util.MaterialCardViewExtensions
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.util.changeTextViewColors
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.util.getDaysBeforeJobCloses
import nz.co.fenrevel.jobs.util.getDurationDays
import nz.norbenex.WatchlistFold

@EpoxyModelClass
abstract class ClosingSoonEpoxyModel : EpoxyModelWithHolder<ClosingSoonEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var closingSoonJob: JobListing

    @EpoxyAttribute
    lateinit var callback: ClosingSoonCallBack

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_closing_soon

    override fun bind(holder: Holder) {
        super.bind(holder)
        val view = holder.itemView
        val companyTextView = view.findViewById<TextView>(R.id.companyTextView)
        companyTextView.text = closingSoonJob.company
        view.findViewById<TextView>(R.id.jobTitleTextView).text = closingSoonJob.title
        // District is preferred, falling back to region, then to an empty string when both are
        // null.
        view.findViewById<TextView>(R.id.locationTextView).text = closingSoonJob.district ?: closingSoonJob.region ?: ""

        val closingSoonInfoTextView = view.findViewById<TextView>(R.id.closingSoonInfoTextView)
        val context = closingSoonInfoTextView.context
        val daysToShowClosingSoonInfoInAlertStyle = context.resources.getInteger(R.integer.daysToShowClosingSoonInfoInAlertStyle)
        // The absolute value keeps only the distance in days; a missing endDate counts as 0 and so
        // always gets the alert colour.
        val daysTillEndDate = closingSoonJob.endDate
            ?.let { Math.abs(it.getDurationDays()) }
            ?: 0

        when {
            // Inclusive check: with a resource value of 3, a job 3 days out is red and one 4 days
            // out uses the theme's secondary text colour.
            daysTillEndDate <= daysToShowClosingSoonInfoInAlertStyle -> {
                closingSoonInfoTextView.changeTextViewColors(R.color.error_red)
            }
            else -> {
                closingSoonInfoTextView.changeTextViewColors(attr = android.R.attr.textColorSecondary)
            }
        }

        closingSoonInfoTextView.text = closingSoonJob.getDaysBeforeJobCloses(closingSoonInfoTextView.context)

        // Hide the company name when the listing has none
        if (closingSoonJob.company.isNullOrEmpty()) {
            companyTextView.visibility = View.GONE
        } else {
            companyTextView.visibility = View.VISIBLE
        }

        val card = view.findViewById<MaterialCardView>(R.id.closingSoonCard)
        with(MaterialCardViewExtensions) {
            card.toggleCardCutWithRoundedCorners(true)
        }

        val watchlistFoldView = view.findViewById<WatchlistFold>(R.id.watchlistFoldView)
        // Resets the fold and the card cut on each bind, so a recycled view changed by an earlier
        // fold click starts from the same state again.
        watchlistFoldView.foldWatchList(true, false)

        view.findViewById<MaterialTextView>(R.id.applyNowCta).setOnClickListener {
            callback.onApply(closingSoonJob)
        }

        view.setOnClickListener {
            callback.onClick(closingSoonJob)
        }

        // The block given to foldWatchList removes the card cut and only then reports the job to
        // onUnWatchlist; that job is the one captured at this bind.
        view.findViewById<WatchlistFold>(R.id.watchlistFoldView).setOnClickListener { clickedView ->
            (clickedView as WatchlistFold).foldWatchList(false, true) {
                val closingSoonCard = view.findViewById<MaterialCardView>(R.id.closingSoonCard)
                with(MaterialCardViewExtensions) {
                    closingSoonCard.toggleCardCutWithRoundedCorners(false)
                }
                callback.onUnWatchlist(closingSoonJob)
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
