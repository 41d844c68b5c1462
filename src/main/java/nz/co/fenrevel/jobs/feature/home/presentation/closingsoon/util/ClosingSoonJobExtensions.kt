package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.util

import android.content.Context
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.util.getDurationDays

internal fun JobListing.getDaysBeforeJobCloses(context: Context): String? {
    // A missing endDate counts as 0, shown as closing today. The duration's sign is turned to give the
    // days left, so an end date 2 days past gives -2 and no text.
    val daysRemaining = -(endDate?.let { it.getDurationDays() } ?: 0)

    return when {
        daysRemaining < 0 -> null
        daysRemaining == 0 -> context.getString(R.string.closingSoonInfoForJobClosingToday)
        daysRemaining == 1 -> context.getString(R.string.closingSoonInfoForJobClosingTomorrow)
        else -> context.getString(R.string.closingSoonInfo, daysRemaining)
    }
}
