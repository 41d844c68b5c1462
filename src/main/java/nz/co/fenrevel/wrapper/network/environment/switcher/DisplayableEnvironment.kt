/*
 * Row data for one environment in the switcher list, with selection and stopped flags.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.ApiEnvironment

data class DisplayableEnvironment(
    val isSelected: Boolean,
    val isStopped: Boolean,
    val name: String,
    val url: String,
    val environment: ApiEnvironment,
)
