/*
 * Callbacks fired by addSearchTextBehaviour as the user starts editing, submits, clears or backs
 * out of a search keyword.
 */
package nz.co.fenrevel.jobs.feature.searchresults.header.util

interface OnSearchKeywordChangeListener {
    fun onSearchKeywordChange(keyword: String, isAutocompleteSuggestion: Boolean = false)
    fun undoSearchKeywordChange()
    fun onSearchKeywordChangeStarted()
}
