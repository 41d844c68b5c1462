@file:JvmName("DateUtil")

package nz.co.fenrevel.jobs.common.util

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date.getDurationDays(): Int {
    // date fed to the function is zone less, now we need to calculate this
    // using NZ time

    val calendar = Calendar.getInstance()
    calendar.time = this

    // Difference of day-of-year values, e.g. day 40 now minus day 35 gives 5.
    return Calendar.getInstance(TimeZone.getTimeZone("NZ")).get(Calendar.DAY_OF_YEAR) -
            calendar.get(Calendar.DAY_OF_YEAR)
}
