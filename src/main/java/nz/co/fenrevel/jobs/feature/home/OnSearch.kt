/*
 * View event that runs the search described by the carried SearchInfo.
 */
package nz.co.fenrevel.jobs.feature.home

import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo

data class OnSearch(val searchInfo: SearchInfo) : HomeViewEvent()
