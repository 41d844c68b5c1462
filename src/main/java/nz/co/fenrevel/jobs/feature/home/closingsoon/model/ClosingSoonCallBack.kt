/*
 * Bundles the four handlers a closing-soon listing item calls: apply, login, click and swipe.
 */
package nz.co.fenrevel.jobs.feature.home.closingsoon.model

import nz.co.fenrevel.jobs.data.ListingCompact

data class ClosingSoonCallBack(
    val onApply: (ListingCompact) -> Unit,
    val onLogin: () -> Unit,
    val onClick: (ListingCompact) -> Unit,
    val onSwiped: () -> Unit
)
