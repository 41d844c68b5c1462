/*
 * Home view event pairing a search parameter with its search info for category refinement.
 */
package nz.co.fenrevel.jobs.feature.home

import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.wrapper.model.SearchParameter

data class OpenCategoryRefineSheet(
    val searchParameter: SearchParameter,
    val searchInfo: SearchInfo
) : HomeViewEvent()
