@file:JvmName("DateUtil")

package nz.co.fenrevel.jobs.common.util

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

private fun Calendar.dayIndex(): Long {
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    utc.clear()
    utc.set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
    return utc.timeInMillis / 86_400_000L
}

fun Date.getDurationDays(): Int {
    // date fed to the function is zone less, now we need to calculate this
    // using NZ time

    val calendar = Calendar.getInstance(TimeZone.getTimeZone("NZ"))
    calendar.time = this

    // Difference of calendar days, e.g. 5 days ago gives 5, also across years.
    return (Calendar.getInstance(TimeZone.getTimeZone("NZ")).dayIndex() -
            calendar.dayIndex()).toInt()
}
