package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.util

import android.content.Context
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.util.getDurationDays
import kotlin.math.abs

internal fun JobListing.getDaysBeforeJobCloses(context: Context): String? {
    // A missing endDate counts as 0, shown as closing today. abs() maps -2 and 2 to the same 2.
    val daysRemaining = abs(endDate?.let { it.getDurationDays() } ?: 0)

    return when {
        daysRemaining < 0 -> null
        daysRemaining == 0 -> context.getString(R.string.closingSoonInfoForJobClosingToday)
        daysRemaining == 1 -> context.getString(R.string.closingSoonInfoForJobClosingTomorrow)
        else -> context.getString(R.string.closingSoonInfo, daysRemaining)
    }
}
