/*
 * Event that HomeState.reduce turns into an empty home, keeping scrollTo.
 */
package nz.co.fenrevel.jobs.feature.home

import nz.co.fenrevel.jobs.feature.home.model.HomeData

data class NoCorouselsToShow(val isLoggedIn: Boolean, val data: HomeData) : HomeEvent()
