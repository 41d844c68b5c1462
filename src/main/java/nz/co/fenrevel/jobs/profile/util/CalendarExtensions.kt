/*
 * Sets this calendar's month (given 1-based, stored 0-based) and year, then formats its time, by
 * default as "MMMM yyyy".
 */
package nz.co.fenrevel.jobs.profile.util

import java.util.Calendar

import nz.co.fenrevel.common.util.DateFormatter

fun Calendar.format(month: Int, year: Int, format: String = "MMMM yyyy"): String {
  set(Calendar.MONTH, month - 1)
  set(Calendar.YEAR, year)
  return DateFormatter.format(time, format)
}
