/*
 * Binds one closing-soon job card: company and title text, a days-left line whose colour and clock
 * icon switch to an alert style near the end date, and taps that pass the job to the callback's
 * onApply or onClick. closingSoonJob and callback are both lateinit attributes, so each must be
 * set on the model before it is bound.
 */
package nz.co.fenrevel.jobs.feature.home.closingsoon.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlin.math.abs
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.ListingCompact
import nz.co.fenrevel.jobs.feature.home.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.util.DateUtil
import nz.co.fenrevel.jobs.util.changeTextViewColors
import nz.co.fenrevel.jobs.util.getDaysBeforeJobCloses
import nz.co.fenrevel.jobs.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_home_closing_soon)
abstract class ClosingSoonEpoxyModel : EpoxyModelWithHolder<ClosingSoonEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var closingSoonJob: ListingCompact

    @EpoxyAttribute
    lateinit var callback: ClosingSoonCallBack

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder) {
            val closingSoonInfoTextView = itemView.findViewById<TextView>(R.id.closingSoonInfoTextView)
            itemView.findViewById<TextView>(R.id.companyTextView).text = closingSoonJob.company()
            itemView.findViewById<TextView>(R.id.jobTitleTextView).text = closingSoonJob.title()

            val context = closingSoonInfoTextView.context
            // With a resource value of 3, a duration of 2 or -2 days gives abs 2, which is at most
            // 3, so the red style is used; 5 days keeps the normal style. abs treats both signs
            // alike.
            val daysToHighlightInfo = context.resources.getInteger(R.integer.daysToShowClosingSoonInfoInAlertStyle)
            val isJobInDaysToHighlightInfo =
                abs(DateUtil.getDurationDays(closingSoonJob.endDate())) <= daysToHighlightInfo

            when (isJobInDaysToHighlightInfo) {
                true -> closingSoonInfoTextView.changeTextViewColors(
                    R.color.closing_soon_Highlight, null,
                    R.drawable.vd_closing_soon_clock_in_red
                )
                false -> closingSoonInfoTextView.changeTextViewColors(
                    R.color.closing_soon_Info, null,
                    R.drawable.vd_closing_soon_clock
                )
            }
            closingSoonInfoTextView.text = closingSoonJob.getDaysBeforeJobCloses(closingSoonInfoTextView.context)

            // Visibility is set in both branches because the holder may come from a card whose
            // company view was hidden.
            when {
                closingSoonJob.company().isNullOrEmpty() -> itemView.findViewById<TextView>(R.id.companyTextView).visibility = View.GONE
                else -> itemView.findViewById<TextView>(R.id.companyTextView).visibility = View.VISIBLE
            }

            itemView.findViewById<TextView>(R.id.applyNowCta).setOnClickListener {
                callback.onApply.invoke(closingSoonJob)
            }

            itemView.setOnClickListener {
                callback.onClick.invoke(closingSoonJob)
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
