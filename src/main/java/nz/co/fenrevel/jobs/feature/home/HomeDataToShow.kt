/*
 * Event that HomeState.reduce turns into a non-empty home with a new scroll position.
 */
package nz.co.fenrevel.jobs.feature.home

import nz.co.fenrevel.jobs.feature.home.model.HomeData

data class HomeDataToShow(val isLoggedIn: Boolean, val data: HomeData, val scrollTo: Int) : HomeEvent()
