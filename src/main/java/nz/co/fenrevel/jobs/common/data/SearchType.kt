/*
 * Search kinds, each paired with its display text.
 */
package nz.co.fenrevel.jobs.common.data

enum class SearchType(val value: String) {
    RECENT_SEARCH("Recent search"),
    FAVOURITE_SEARCH("Saved search"),
    ALL("All"),
}
