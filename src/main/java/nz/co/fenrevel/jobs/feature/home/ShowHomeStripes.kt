/*
 * Home view state holding home data, the login/register prompt flag and a scroll position.
 */
package nz.co.fenrevel.jobs.feature.home

import nz.co.fenrevel.jobs.feature.home.model.HomeData

data class ShowHomeStripes(
        val showLoginAndRegisterCta: Boolean,
        val data: HomeData,
        val scrollTo: Int
) : HomeViewState()
