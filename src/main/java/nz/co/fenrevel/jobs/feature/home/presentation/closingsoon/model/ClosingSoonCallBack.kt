/*
 * Carries the actions the closing-soon stripe reports back, one lambda for each user action.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model

import nz.co.fenrevel.jobs.common.data.JobListing

data class ClosingSoonCallBack(
    val onApply: (JobListing) -> Unit,
    val onLogin: () -> Unit,
    val onClick: (JobListing) -> Unit,
    val onUnWatchlist: (JobListing) -> Unit,
    val onSwiped: () -> Unit
)
