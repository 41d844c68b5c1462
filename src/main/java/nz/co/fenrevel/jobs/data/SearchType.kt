/*
 * Pairs each kind of search with a fixed string value.
 */
package nz.co.fenrevel.jobs.data

enum class SearchType(val value: String) {
    RECENT_SEARCH("RECENT SEARCH"),
    FAVOURITE_SEARCH("SAVED SEARCH"),
    ALL("ALL")
}
