@file:JvmName("CollectionsUtil")

package nz.co.fenrevel.jobs.util

/**
 * A null element is appended as the text "null", and an empty list gives an empty string.
 */
fun List<Any?>.join(delimiter: String): String {
    val stringBuilder = StringBuilder()

    var isFirst = true
    for (element in this) {
        if (isFirst) {
            isFirst = false
        } else {
            stringBuilder.append(delimiter)
        }
        stringBuilder.append(element)
    }

    return stringBuilder.toString()
}
