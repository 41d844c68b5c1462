@file:JvmName("DateUtil")

package nz.co.fenrevel.jobs.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import nz.co.fenrevel.common.util.DateFormatter
import timber.log.Timber

/**
 * Counts days from this date to today, with today taken in NZ time and this date in the default
 * time zone. A date in the future gives a negative count. For example, 30 Dec to 2 Jan gives 2 -
 * 364 = -362, plus 365 for the year crossed, which is 3; 2 Jan seen from 30 Dec gives 364 - 2 =
 * 362, less 365, which is -3.
 */
fun Date.getDurationDays(): Int {
    val startCalendar = Calendar.getInstance()
    startCalendar.time = this

    val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("NZ"))

    var durationDays = endCalendar.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR)
    // Add the length of every year from an earlier start date up to the end date, and take away
    // the length of every year from the end date up to a later start date
    val yearCalendar = startCalendar.clone() as Calendar
    while (yearCalendar.get(Calendar.YEAR) < endCalendar.get(Calendar.YEAR)) {
        durationDays += yearCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        yearCalendar.add(Calendar.YEAR, 1)
    }
    while (yearCalendar.get(Calendar.YEAR) > endCalendar.get(Calendar.YEAR)) {
        yearCalendar.add(Calendar.YEAR, -1)
        durationDays -= yearCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
    }
    return durationDays
}

/**
 * Any parse failure is logged and returns null rather than throwing.
 */
fun String.convertHttpHeaderDateToHttpGetDate(): String? {
    return try {
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("NZ")
        DateFormatter.format(dateFormat.parse(this)!!, "yyyy-MM-dd'T'HH:mm:ss")
    } catch (t: Throwable) {
        Timber.w(t, "Cannot convert HTTP header date")
        null
    }
}
