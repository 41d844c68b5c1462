/*
 * Callbacks for taps on the four filter chips and on the reset chip built by
 * ChipsHeaderController.
 */
package nz.co.fenrevel.jobs.feature.searchresults.header.epoxy

interface SearchChipsInteractionListener {
    fun onClickLocationChip()
    fun onClickCategoryChip()
    fun onClickPayChip()
    fun onClickJobTypeChip()
    fun onClickResetAllChip()
}
