/*
 * Home view event with a string-resource message, an optional action title and a do-nothing
 * default listener.
 */
package nz.co.fenrevel.jobs.feature.home

import androidx.annotation.StringRes

data class ShowMessage(
    @StringRes val message: Int,
    @StringRes val actionTitle: Int? = null,
    val actionListener: () -> Unit = {}
) : HomeViewEvent()
