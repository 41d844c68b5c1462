/*
 * Turns stored search settings into display strings for a search card. Email frequency and job
 * type codes map to string resources, with a fallback for anything unmatched. The summary and
 * keyword lines are built from a Search.
 */
package nz.co.fenrevel.jobs.feature.home.util

import android.content.Context

import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.util.EmailFrequency

fun EmailFrequency.getDisplayEmailFrequency(context: Context): String {
    return when (this) {
        EmailFrequency.DAILY -> context.getString(R.string.favourite_option_daily_info)
        EmailFrequency.WEEKLY -> context.getString(R.string.favourite_option_weekly_info)
        EmailFrequency.EVERY_3_DAYS -> context.getString(R.string.favourite_option_every_3_days_info)
        else -> context.getString(R.string.favourite_option_never_info)
    }
}

fun Search.getJobTypeToShow(context: Context): String {
    // Only the codes PT, FT and CT are matched exactly. A null or any other code shows the default
    // job type text.
    return when (this.jobType) {
        "PT" -> context.getString(R.string.attribute_value_pt)
        "FT" -> context.getString(R.string.attribute_value_ft)
        "CT" -> context.getString(R.string.attribute_value_tmp)
        else -> context.getString(R.string.defaultJobTypeOnSearchesCard)
    }
}

fun Search.getSearchSummary(context: Context): String =
    locationToDisplay + " \u2022 " + salaryDisplayString + " \u2022 " +
        getJobTypeToShow(context)

/**
 * An empty keyword shows the default text instead of the decorated keyword.
 */
fun Search.getKeywordOrDefault(context: Context): String {
    return if (keyword.isNotEmpty()) {
        context.getString(R.string.keywordWithDecoration, this.keyword)
    } else {
        context.getString(R.string.defaultKeywordOnSearchesCard)
    }
}
