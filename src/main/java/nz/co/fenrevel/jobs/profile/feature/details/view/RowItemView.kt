/*
 * Shows one profile entry as a clickable row with a title, a subtitle merged with a location, a
 * date range, a document name and a description, hiding each part that has no text. setRowItem
 * stores the item and the edit listener, then renders every part; renderLocation swaps in a new
 * location and redraws only the subtitle. A click on the row or on its edit button goes through
 * edit(), which hands the item's id to the listener.
 */
package nz.co.fenrevel.jobs.profile.feature.details.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import kotlinx.android.synthetic.main.merge_profile_row_item.view.*
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.common.widget.DrawableCompatTextView
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.util.format
import timber.log.Timber

class RowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onEditListener: OnEditListener? = null
    private var rowItem: RowItem? = null
    /**
     * The document view's bottom padding as inflated, kept so that renderDescription can restore
     * it after an earlier bind set it to 16dp.
     */
    private val documentBottomPadding: Int

    init {
        inflate(context, R.layout.merge_profile_row_item, this)
        documentBottomPadding = documentTextView.paddingBottom

        // Resolves the theme's selectableItemBackground attribute to a resource id, so the row
        // shows the theme's pressed feedback.
        with(TypedValue()) {
            context.theme.resolveAttribute(R.attr.selectableItemBackground, this, true)
            setBackgroundResource(resourceId)
        }

        // The whole row and the edit button both lead to the same edit path.
        setOnClickListener { edit() }
        editImageButton.setOnClickListener { edit() }
    }

    fun setRowItem(rowItem: RowItem, onEditListener: OnEditListener) {
        this.rowItem = rowItem
        this.onEditListener = onEditListener
        updateViews()
    }

    @Suppress("unused")
    fun renderLocation(location: String?) {
        // Does nothing if setRowItem has not run yet, because rowItem is still null. The new
        // location is kept in the stored copy, so a later updateViews keeps it.
        rowItem = rowItem?.copy(location = location)
        rowItem?.let {
            renderSubTitle(it)
        }
    }

    private fun updateViews() {
        rowItem?.apply {
            renderTitle(this)
            renderSubTitle(this)
            renderDateRange(this)
            renderDocument(this)
            renderDescription(this)
        }
    }

    /**
     * Logs a warning instead of calling back when the item has no id or no listener was set.
     */
    private fun edit() {
        val id = rowItem?.id
        val listener = onEditListener
        if (id != null && listener != null) {
            listener.onEdit(id)
        } else {
            Timber.w("Cannot edit experience, missing Id")
        }
    }

    private fun renderTitle(rowItem: RowItem) {
        if (rowItem.title.isNullOrBlank()) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.text = rowItem.title
            titleTextView.visibility = View.VISIBLE
        }
    }

    private fun renderSubTitle(rowItem: RowItem) {
        val subtitleText = rowItem.subtitle
        val locationText = rowItem.location
        val hasSubtitle = !subtitleText.isNullOrBlank()
        val hasLocation = !locationText.isNullOrBlank()
        // Subtitle "Engineer" with location "Wellington" goes through the combined string
        // resource. A subtitle alone, or a location alone, is shown as it is, and neither gives
        // null.
        subTitleTextView.text = when {
            hasSubtitle && hasLocation ->
                resources.getString(
                    R.string.profile_details_experience_subtitle,
                    subtitleText,
                    locationText
                )
            hasSubtitle && !hasLocation -> subtitleText
            !hasSubtitle && hasLocation -> locationText
            else -> null
        }
        // Visibility follows the text that results, so a blank subtitle together with a blank
        // location hides the view.
        subTitleTextView.visibility = if (subTitleTextView.text.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun renderDateRange(rowItem: RowItem) {
        // Both start month and start year are needed. A start month with a null year hides the
        // whole range.
        if (rowItem.startCalendarMonth == null || rowItem.startCalendarYear == null) {
            dateRangeTextView.visibility = View.GONE
        } else {
            val startMonthYear = getDateDisplayString(
                month = rowItem.startCalendarMonth,
                year = rowItem.startCalendarYear
            )
            // If the end month or end year is missing, the "present" string takes the end
            // position.
            val endMonthYear = getDateDisplayString(
                month = rowItem.endCalendarMonth,
                year = rowItem.endCalendarYear,
                fallbackText = resources.getString(R.string.profile_details_date_present)
            )
            dateRangeTextView.text =
                resources.getString(R.string.profile_details_date_range, startMonthYear, endMonthYear)
            dateRangeTextView.visibility = View.VISIBLE
        }
    }

    private fun renderDocument(rowItem: RowItem) {
        with(documentTextView) {
            text = rowItem.documentName
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun renderDescription(rowItem: RowItem) {
        with(descriptionTextView) {
            text = rowItem.description
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            // Without a description the document row is the last one, so give it bottom spacing
            val documentView = this@RowItemView.documentTextView
            // A blank description makes the document the last row, so it gets 16dp of bottom
            // padding converted to pixels. Otherwise the saved original padding is put back.
            val bottomPadding = if (text.isNullOrBlank()) {
                MetricUtil.convertDpToPixel(16f, this@RowItemView.context).toInt()
            } else {
                documentBottomPadding
            }
            documentView.setPadding(
                documentView.paddingLeft, documentView.paddingTop, documentView.paddingRight, bottomPadding
            )
        }
    }

    /**
     * Returns fallbackText, which is null by default, when either part is null. Otherwise it
     * formats the pair through the Calendar format extension.
     */
    private fun getDateDisplayString(
        month: Int?,
        year: Int?,
        fallbackText: String? = null
    ): String? = if (month == null || year == null) {
        fallbackText
    } else {
        Calendar.getInstance().format(month, year)
    }

    /**
     * All fields can be null. Location, documentName and description default to null, so callers
     * may leave them out.
     */
    data class RowItem(
        val id: Int?,
        val title: String?,
        val subtitle: String?,
        val location: String? = null,
        val startCalendarMonth: Int?,
        val startCalendarYear: Int?,
        val endCalendarMonth: Int?,
        val endCalendarYear: Int?,
        val isCurrent: Boolean?,
        val documentName: String? = null,
        val description: String? = null
    )

    /**
     * Declared as a fun interface so callers can pass a lambda to setRowItem.
     */
    fun interface OnEditListener {
        fun onEdit(id: Int)
    }
}
