/*
 * Formats listing details for display: how many days ago a listing started or was applied to,
 * whether it has photos or a video, and its web address. The day counts come from getDurationDays.
 * A negative count, from a future date or from no application date, gives null instead of text.
 */
@file:JvmName("ListingUtil")
@file:JvmMultifileClass

package nz.co.fenrevel.jobs.util

import android.content.Context
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.ListingCompact
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.Environment

internal fun ListingCompact.getListedDateAsString(context: Context): String? {
    val durationDays = startDate().getDurationDays()

    return when {
        durationDays < 0 -> null
        durationDays == 0 -> context.getString(R.string.listed_today)
        durationDays == 1 -> context.getString(R.string.listed_yesterday)
        else -> context.getString(R.string.listed_days_ago, durationDays)
    }
}

internal fun ListingCompact.getDaysPastApplicationAsString(context: Context): String? {
    // -1 stands for a missing application date, so it falls into the null branch.
    val durationDays = jobApplicationDate()?.getDurationDays() ?: -1

    return when {
        durationDays < 0 -> null
        durationDays == 0 -> context.getString(R.string.applied_today)
        durationDays == 1 -> context.getString(R.string.applied_yesterday)
        else -> context.getString(R.string.applied_days_ago, durationDays)
    }
}

internal fun ListingCompact.hasPhotos(): Boolean {
    return photos()?.isNotEmpty() == true
}

internal fun ListingCompact.hasVideo(): Boolean {
    return videoKey()?.isNotEmpty() == true
}

internal fun ListingCompact.getUrlFromListing(wrapper: FenreVelWrapper): String {
    // The base address is the environment URL with every "api." removed, and PROD is used when no
    // environment is set.
    val env = wrapper.environment ?: Environment.PROD
    var url = env.url
    url = url.replace("api.", "")

    categoryPath()?.let {
        if (it.isNotEmpty()) {
            // With a category path, the result is base + "jobs/" + path (minus its fixed prefix) +
            // "/listing-" + id + ".htm"; otherwise it is the base followed by the id.
            return String.format(
                "%sjobs/%s/listing-%s.htm",
                url,
                it.replace("/Trade-Me-Jobs/", ""),
                listingId()
            )
        }
    }

    return String.format("%s%s", url, listingId())
}
