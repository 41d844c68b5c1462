/*
 * Contract for applying a location selection: the list itself is non-null, and the Search to
 * update is optional and defaults to null.
 */
package nz.co.fenrevel.jobs.feature.home.delegates

import nz.co.fenrevel.jobs.data.BaseSelectableItem
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

interface ProcessLocationDelegate {
    fun applySelectedLocation(
        selectedLocalities: List<BaseSelectableItem>,
        searchInfo: SearchInfo,
        search: Search? = null
    )
}
