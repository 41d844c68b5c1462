/*
 * Joins the list's elements into one string, putting the delimiter only between neighbours; each
 * element goes through StringBuilder.append, so a null element becomes "null".
 */
package nz.co.fenrevel.jobs.util

object CollectionsUtil {

@JvmStatic
fun join(list: List<Any?>, delimiter: String): String {
    val stringBuilder = StringBuilder()

    var isFirst = true
    for (element in list) {
        if (isFirst) {
            isFirst = false
        } else {
            stringBuilder.append(delimiter)
        }
        stringBuilder.append(element)
    }

    return stringBuilder.toString()
}
}
