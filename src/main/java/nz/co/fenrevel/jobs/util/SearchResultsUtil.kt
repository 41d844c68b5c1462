@file:JvmName("SearchResultsUtil")

package nz.co.fenrevel.jobs.util

import nz.co.fenrevel.jobs.data.category.Category

/**
 * Builds a summary of the selected categories. Each value holds the selected entries of its
 * category separated by "#".
 * @return The sorted, comma separated summaries: the value itself when it holds a single entry,
 * otherwise the category's display string followed by the number of entries.
 */
fun Map<Category, String>.getCategorySummaryWithParent(): String? {
    return map { entry ->
        val splitValue = entry.value.split("#")
        // "a#b#c" gives "Name (3)". A value without "#", including an empty one, is shown as it
        // is. Sorting applies to these final strings.
        if (splitValue.size > 1) {
            "${entry.key.displayString} (${splitValue.size})"
        } else {
            entry.value
        }
    }
            .sorted()
            .let { CollectionsUtil.join(it, ", ") }
}
